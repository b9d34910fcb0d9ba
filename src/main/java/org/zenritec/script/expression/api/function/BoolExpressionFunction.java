/*
 * Gives boolean functions a "bool." prefix: getFunctionName returns BOOL_PREIFX plus getBoolName,
 * e.g. "bool.eq".
 */
package org.zenritec.script.expression.api.function;

public interface BoolExpressionFunction extends ExpressionFunction {
    String BOOL_PREIFX = "bool.";

    @Override
    default String getFunctionName() {
        return getBoolFunctionName();
    }

    default String getBoolFunctionName() {
        return BOOL_PREIFX + getBoolName();
    }

    String getBoolName();
}
