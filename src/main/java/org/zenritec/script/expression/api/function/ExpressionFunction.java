/*
 * Root function contract: a name, plus isSmoothNull, which is false unless overridden.
 */
package org.zenritec.script.expression.api.function;

public interface ExpressionFunction {
    String getFunctionName();

    default boolean isSmoothNull() {
        return false;
    }
}
