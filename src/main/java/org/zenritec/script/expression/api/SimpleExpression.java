/*
 * Wraps any non-null object as an expression whose text is another Expression's own text, or else
 * the object's toString.
 */
package org.zenritec.script.expression.api;

import java.util.Objects;

public class SimpleExpression implements Expression {

	private static final long serialVersionUID = 7672022462873409975L;

	private Object expr;

	public SimpleExpression(Object expr) {
		this.expr = Objects.requireNonNull(expr, "expr");
	}

	@Override
	public String getExpr() {
		// Nesting unwraps recursively: a SimpleExpression wrapping a SimpleExpression of "a > 1"
		// yields "a > 1".
		return expr instanceof Expression ? ((Expression) expr).getExpr() : expr.toString();
	}

	@Override
	public String toString() {
		return getExpr();
	}

}
