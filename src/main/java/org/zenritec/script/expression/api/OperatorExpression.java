package org.zenritec.script.expression.api;

/**
 * Defining the generic 'expression' object model within operator derivative
 * subject which related to {@link ExpressionOperator} operator.
 *
 */
public interface OperatorExpression
	extends Expression {

	/**
	 * ExpressionOperator itself extends this type, so an operator is also an expression.
	 */
	ExpressionOperator getOperator();
}
