package org.zenritec.script.expression.api;

/**
 * Lets an object supply an Expression form of itself.
 */
public interface ExpressionObject {

	/**
	 * Returns the not-null expression
	 *
	 * @return not-null expression
	 */
	Expression toExpression();
}
