package org.zenritec.script.expression.api;

/**
 * Turns an Expression into a result, reading variables from a context.
 */
public interface ExpressionEvaluator {

	/**
	 * Returns the evaluate result of the specified <tt>expression</tt>
	 * within an empty <tt>ExpressionContext</tt> context
	 * <p>
	 * See{@link EmptyExpressionContext}
	 *
	 * @param expression not-null expression
	 *
	 * @return not-null evaluator result
	 */
	default ExpressionEvaluatorResult evaluate(Expression expression) {
		// Uses the shared empty context: every name resolves to null and additions are dropped.
		return evaluate(expression, EmptyExpressionContext.getInstance());
	}

	/**
	 * Returns the evaluate result of the specified <tt>expression</tt>
	 * within the specified <tt>ExpressionContext</tt> context
	 *
	 * @param expression not-null expression
	 * @param context    not-null expression-context
	 *
	 * @return not-null evaluator result
	 */
	ExpressionEvaluatorResult evaluate(Expression expression, ExpressionContext context);

}
