package org.zenritec.script.expression.api;

/**
 * Defining the operator used by the expressions.
 *
 */
public interface ExpressionOperator
	extends OperatorExpression {

	/**
	 * Returns the operation string of current operator
	 *
	 * @return not-null operation string
	 */
	String getOperation();

	/**
	 * Returns the native operator string of current operator
	 *
	 * @return not-null operator string
	 */
	String getNativeOperator();

	/**
	 * Returns an expression instance built with current operator
	 *
	 * @return not-null operator expression instance
	 */
	Expression getExpression();

	/**
	 * Returns a string-representation of current operator with the specified
	 * operated parameters
	 *
	 * @param parameters operated parameters
	 *
	 * @return not-null string
	 */
	String eval(Object... parameters);

	/**
	 * Returns a string-representation of negation for current operator with
	 * the specified operated parameters
	 *
	 * @param parameters operated parameters
	 *
	 * @return not-null string
	 */
	String evalNegation(Object... parameters);

	/**
	 * Returns true is the current operator used to avoid operator
	 * association.
	 * <p>
	 * e.g. boolean , number, equals (==)
	 *
	 * @return true if it's function
	 */
	boolean isFunction();
}
