/*
 * Evaluates built expressions against contexts, checks bool.must over a list and an array, and
 * shows that with no context names are missing and a parse error is kept on the result.
 */
package org.zenritec.script.expression.aviator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.aviator.exception.ExpressionSyntaxErrorException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.zenritec.script.expression.api.EmptyExpressionContext;
import org.zenritec.script.expression.api.Expression;
import org.zenritec.script.expression.api.ExpressionEvaluatorResult;
import org.zenritec.script.expression.api.SimpleExpression;

class AviatorExpressionEvaluatorTest {

	private final AviatorExpressionBuilder builder = AviatorExpressionBuilder.builder();

	private final AviatorExpressionEvaluator evaluator = new AviatorExpressionEvaluator();

	/**
	 * Wraps a raw value or text as an expression operand.
	 */
	private static Expression expr(Object value) {
		return new SimpleExpression(value);
	}

	@Test
	void evaluatesBuiltExpressionsOverAContext() {
		AviatorExpressionContextImpl context = new AviatorExpressionContextImpl();
		context.addObject("age", 30).addObject("city", "Rome").addObject("cities", List.of("Paris", "Rome"));
		Expression between = builder.between(expr("age"), expr(18), expr(65));
		Expression in = builder.in(expr("city"), expr("cities"));

		// Age 30 lies inside 18 to 65 and "Rome" is in the list, so the and gives true.
		ExpressionEvaluatorResult matched = evaluator.evaluate(builder.and(between, in), context);
		assertTrue(matched.isSuccess());
		assertEquals(true, matched.getResult());

		// not(in) is false, and 30 is below 40, so both sides of the or are false.
		Expression notIn = builder.or(builder.not(in), builder.between(expr("age"), expr(40), expr(65)));
		assertEquals(false, evaluator.evaluate(notIn, context).getResult());
	}

	@Test
	void mustHoldsWhenEveryItemIsTrue() {
		AviatorExpressionContextImpl context = new AviatorExpressionContextImpl();
		// bool.must is true only when every item is true: the list gives true, and the array with
		// a false item gives false.
		context.addObject("all", List.of(true, true)).addObject("some", new Object[] {true, false});
		assertEquals(true, evaluator.evaluate(expr("bool.must(all)"), context).getResult());
		assertEquals(false, evaluator.evaluate(expr("bool.must(some)"), context).getResult());
	}

	@Test
	void evaluatesOverTheEmptyContextAndKeepsErrors() {
		// The empty context returns the given default for any name.
		assertEquals(5, EmptyExpressionContext.getInstance().getObject("missing", 5));
		// Evaluated with no context, the missing variable is nil, so comparing it to nil gives
		// true.
		assertEquals(true, evaluator.evaluate(builder.equalTo(expr("missing"), expr("nil"))).getResult());

		// "1 +" fails to parse; the syntax error is returned on the result rather than thrown.
		ExpressionEvaluatorResult failed = evaluator.evaluate(expr("1 +"));
		assertFalse(failed.isSuccess());
		assertInstanceOf(ExpressionSyntaxErrorException.class, failed.getException());
	}
}
