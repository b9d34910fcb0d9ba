/*
 * Boolean function whose name resolves to "bool.ge" through BoolExpressionFunction.
 */
package org.zenritec.script.expression.api.function;

public interface GreaterThanOrEqualFunction extends BoolExpressionFunction {
    @Override
    default String getBoolName() {
        return "ge";
    }
}
