/*
 * Checks the text the builder produces for each operator and its argument checks.
 */
package org.zenritec.script.expression.aviator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.zenritec.script.expression.api.SimpleExpression;

class AviatorExpressionBuilderTest {

	private final AviatorExpressionBuilder builder = AviatorExpressionBuilder.builder();

	@Test
	void buildsStringsAndExpressions() {
		// String operands give plain strings; in("x", "l") puts the collection first, as
		// include(l, x).
		assertEquals("a > 1 && include(l, x)", builder.and(builder.greaterThan("a", "1"), builder.in("x", "l")));
		assertEquals("bool.between(t, 1, 2) || !(b != c)",
				builder.or(builder.between("t", "1", "2"), builder.not(builder.notEqualTo("b", "c"))));
		// The list and array forms wrap each operand in parentheses: must joins them with &&,
		// should with ||, and mustNot negates the must.
		assertEquals("(a <= 1) && (b >= 2)",
				builder.listMust(new SimpleExpression("a <= 1"), new SimpleExpression("b >= 2")).getExpr());
		assertEquals("(a < 1) || (b == 2)", builder.arrayShould("a < 1", "b == 2"));
		assertEquals("!((a) && (b))",
				builder.listMustNot(List.of(new SimpleExpression("a"), new SimpleExpression("b"))).getExpr());
		assertEquals("(a || b)", builder.enclose(new SimpleExpression("a || b")).getExpr());
		// getExpr of a modal expression is a format template, filled here with "a".
		assertEquals("mustNot(a)", String.format(new AviatorModalExpression.AviatorMustNotExpression().getExpr(), "a"));
	}

	@Test
	void rejectsInvalidOperands() {
		// A blank operand, between with two operands, or an empty list all throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> builder.and("a", " "));
		assertThrows(IllegalArgumentException.class, () -> builder.between("t", "1"));
		assertThrows(IllegalArgumentException.class, () -> builder.arrayShould(List.of()));
	}
}
