/*
 * Boolean function whose name resolves to "bool.le" through BoolExpressionFunction.
 */
package org.zenritec.script.expression.api.function;

public interface LessThanOrEqualFunction extends BoolExpressionFunction {
    @Override
    default String getBoolName() {
        return "le";
    }
}
