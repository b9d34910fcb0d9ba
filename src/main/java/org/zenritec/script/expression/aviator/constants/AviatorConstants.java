/*
 * Nests a group of function-name constants for Aviator expressions.
 */
package org.zenritec.script.expression.aviator.constants;

public interface AviatorConstants {

    public interface Function {

        String SEQ_INCLUDE_FUNCTION_NAME = "include";
    }
}
