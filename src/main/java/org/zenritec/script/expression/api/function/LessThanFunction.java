/*
 * Boolean function whose name resolves to "bool.lt" through BoolExpressionFunction.
 */
package org.zenritec.script.expression.api.function;

public interface LessThanFunction extends BoolExpressionFunction {

    @Override
    default String getBoolName() {
        return "lt";
    }
}
