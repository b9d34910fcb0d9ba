/*
 * Empty interface for expression constants; it declares no members.
 */
package org.zenritec.script.expression.constants;

public interface ExpressionConstants {

}
