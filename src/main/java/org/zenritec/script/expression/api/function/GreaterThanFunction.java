/*
 * Boolean function whose name resolves to "bool.gt" through BoolExpressionFunction.
 */
package org.zenritec.script.expression.api.function;

public interface GreaterThanFunction extends BoolExpressionFunction {
    @Override
    default String getBoolName() {
        return "gt";
    }
}
