package org.zenritec.script.expression.api;

import java.util.Collection;

import org.zenritec.sdk.toolkit.util.AssertUtil;

/**
 * Each operation comes in two forms: one builds an Expression and one builds the same thing as a
 * string.
 */
public interface ExpressionBuilder {

	/**
	 * Build expression with specified operator and expressions
	 *
	 * @param operator    specified operator, e.g. <tt>Operator.AND</tt>
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression buildExpression(ExpressionOperator operator, Expression... expressions);

	/**
	 * Build expression in string-format with specified operator and
	 * expressions
	 *
	 * @param operator    specified operator, e.g. <tt>Operator.AND</tt>
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String buildExpression(ExpressionOperator operator, String... expressions);

	/**
	 * Build 'AND' (&amp;&amp;) expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression and(Expression left, Expression right);

	/**
	 * Build 'AND' (&amp;&amp;) expression in string-format from left and right
	 * expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String and(String left, String right);

	/**
	 * Build 'OR' (||) expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression or(Expression left, Expression right);

	/**
	 * Build 'OR' (||) expression in string-format from left and right
	 * expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String or(String left, String right);

	/**
	 * Build 'NOT (!)' expression from the input expressions
	 *
	 * @param expression expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression not(Expression expression);

	/**
	 * Build 'NOT (!)' expression from the input expressions, represented in
	 * string-format
	 *
	 * @param expression expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String not(String expression);

	/**
	 * Build 'Equal To (==)' expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression equalTo(Expression left, Expression right);

	/**
	 * Build 'Equal To (==)' expression in string-format from left and right
	 * expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String equalTo(String left, String right);

	/**
	 * Build 'Not equal to (!=)' expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression notEqualTo(Expression left, Expression right);

	/**
	 * Build 'Not equal to (!=)' expression in string-format from left and
	 * right expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String notEqualTo(String left, String right);

	/**
	 * Build 'Greater Than (>)' expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression greaterThan(Expression left, Expression right);

	/**
	 * Build 'Greater Than (>)' expression in string-format from left and right
	 * expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String greaterThan(String left, String right);

	/**
	 * Build 'Less Than (<)' expression from left and right expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression lessThan(Expression left, Expression right);

	/**
	 * Build 'Less Than (<)' expression in string-format from left and right
	 * expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String lessThan(String left, String right);

	/**
	 * Build 'Greater Than Or Equal To (>=)' expression from left and right
	 * expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression greaterThanOrEqualTo(Expression left, Expression right);

	/**
	 * Build 'Greater Than Or Equal To (>=)' expression in string-format from
	 * left and right expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String greaterThanOrEqualTo(String left, String right);

	/**
	 * Build 'Less Than Or Equal To (<=)' expression from left and right
	 * expressions
	 *
	 * @param left  left expression
	 * @param right right expression
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression lessThanOrEqualTo(Expression left, Expression right);

	/**
	 * Build 'Less Than Or Equal To (<=)' expression in string-format from left
	 * and right expressions
	 *
	 * @param left  left expression in string-format
	 * @param right right expression in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String lessThanOrEqualTo(String left, String right);

	/**
	 * Build 'IN' expression from the input expressions
	 *
	 * @param expressions {@link Expression} instances
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression in(Expression... expressions);

	/**
	 * Build 'IN' expression in string-format from the input expressions
	 *
	 * @param expressions string-expression instances
	 *
	 * @return not-null expression instance
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String in(String... expressions);

	/**
	 * Build 'BETWEEN' expression from the input expressions
	 *
	 * @param expressions {@link Expression} instances
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression between(Expression... expressions);

	/**
	 * Build 'BETWEEN' expression in string-format from the input expressions
	 *
	 * @param expressions string-expression instances
	 *
	 * @return not-null expression instance
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String between(String... expressions);

	/**
	 * Build 'MUST' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression listMust(Expression... expressions);

	/**
	 * Build 'MUST' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default Expression listMust(Collection<Expression> expressions) {
		// A null or empty collection is rejected here, before it reaches the varargs overload.
		AssertUtil.notEmpty(expressions, "expressions");
		// The array follows the collection's iteration order. With an unordered set, the operand
		// order of the result can vary between runs.
		return listMust(expressions.toArray(new Expression[expressions.size()]));
	}

	/**
	 * Build 'MUST' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String arrayMust(String... expressions);

	/**
	 * Build 'MUST' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default String arrayMust(Collection<String> expressions) {
		// Same precondition as the Expression form: a null or empty collection fails before any
		// string is built.
		AssertUtil.notEmpty(expressions, "expressions");
		// Operands keep the collection's iteration order, so the built string depends on it.
		return arrayMust(expressions.toArray(new String[expressions.size()]));
	}

	/**
	 * Build 'MUST NOT' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	default Expression listMustNot(Expression... expressions) {
		// Negates the whole MUST group, not each element: listMustNot(a, b) equals not(listMust(a,
		// b)). An empty array is left to listMust to reject.
		return not(listMust(expressions));
	}

	/**
	 * Build 'MUST NOT' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default Expression listMustNot(Collection<Expression> expressions) {
		// Checked here because the varargs path has no emptiness check of its own.
		AssertUtil.notEmpty(expressions, "expressions");
		// Goes through the varargs listMustNot, so both overloads produce the same
		// not(listMust(...)) shape.
		return listMustNot(expressions.toArray(new Expression[expressions.size()]));
	}

	/**
	 * Build 'MUST NOT' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	default String arrayMustNot(String... expressions) {
		// String form of the group negation: arrayMustNot("x", "y") is not(arrayMust("x", "y")),
		// with one NOT around the whole group.
		return not(arrayMust(expressions));
	}

	/**
	 * Build 'MUST NOT' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default String arrayMustNot(Collection<String> expressions) {
		// A null or empty collection fails here, before the conversion to an array.
		AssertUtil.notEmpty(expressions, "expressions");
		// Delegates to the varargs form, so the result matches arrayMustNot with the same elements
		// in iteration order.
		return arrayMustNot(expressions.toArray(new String[expressions.size()]));
	}

	/**
	 * Build 'SHOULD' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	Expression listShould(Expression... expressions);

	/**
	 * Build 'SHOULD' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default Expression listShould(Collection<Expression> expressions) {
		// Rejects a null or empty collection before the varargs listShould sees it.
		AssertUtil.notEmpty(expressions, "expressions");
		// Operand order comes from the collection's iterator.
		return listShould(expressions.toArray(new Expression[expressions.size()]));
	}

	/**
	 * Build 'SHOULD' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws IllegalArgumentException if invalid expressions count
	 */
	String arrayShould(String... expressions);

	/**
	 * Build 'SHOULD' expression in string-format from the input expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default String arrayShould(Collection<String> expressions) { //NOSONAR
		// Same guard as the other collection overloads: a null or empty collection fails here.
		AssertUtil.notEmpty(expressions, "expressions");
		// The array is sized to the collection and filled in iteration order.
		return arrayShould(expressions.toArray(new String[expressions.size()]));
	}

	/**
	 * Build 'SHOULD NOT' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default Expression listShouldNot(Expression... expressions) {
		// Negates the whole SHOULD group: listShouldNot(a, b) equals not(listShould(a, b)).
		// Emptiness is left to listShould.
		return not(listShould(expressions));
	}

	/**
	 * Build 'SHOULD NOT' expression from the input expressions
	 *
	 * @param expressions expressions
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default Expression listShouldNot(Collection<Expression> expressions) {
		// Checked here because the varargs overload does not check emptiness itself.
		AssertUtil.notEmpty(expressions, "expressions");
		// Routed through the varargs form, so both overloads yield the same not(listShould(...))
		// shape.
		return listShouldNot(expressions.toArray(new Expression[expressions.size()]));
	}

	/**
	 * Build 'SHOULD NOT' expression in string-format from the input
	 * expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default String arrayShouldNot(String... expressions) {
		// One NOT around the whole group: arrayShouldNot("x", "y") is not(arrayShould("x", "y")).
		return not(arrayShould(expressions));
	}

	/**
	 * Build 'SHOULD NOT' expression in string-format from the input
	 * expressions
	 *
	 * @param expressions expressions in string-format
	 *
	 * @return not-null expression in string-format
	 *
	 * @throws NullPointerException     if null expressions
	 * @throws IllegalArgumentException if empty expressions
	 */
	default String arrayShouldNot(Collection<String> expressions) {
		// Rejects a null or empty collection before the conversion.
		AssertUtil.notEmpty(expressions, "expressions");
		// Delegates to the varargs form, with elements in iteration order.
		return arrayShouldNot(expressions.toArray(new String[expressions.size()]));
	}

	/**
	 * Returns a not-null 'Grouping' expression instance.
	 *
	 * @param expression expression
	 *
	 * @return not-null expression
	 *
	 * @throws NullPointerException     if null expression
	 * @throws IllegalArgumentException if invalid count to build expression
	 */
	Expression enclose(Expression expression);

	/**
	 * Returns a not-null 'Grouping' expression instance in string-format.
	 *
	 * @param expression string-expression instance
	 *
	 * @return not-null expression instance
	 *
	 * @throws IllegalArgumentException if invalid count to build expression
	 */
	String enclose(String expression);

}
