/*
 * Boolean function whose name resolves to "bool.eq" through BoolExpressionFunction.
 */
package org.zenritec.script.expression.api.function;

public interface EqualFunction extends BoolExpressionFunction {
    @Override
    default String getBoolName() {
        return "eq";
    }
}
