/*
 * Covers the lookups of AviatorExpressionOperator by operation name and by format template, the
 * negated rendering, and what main prints.
 */
package org.zenritec.script.expression.aviator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class AviatorExpressionOperatorTest {

	@Test
	void looksUpOperators() {
		// resolveOperation ignores case and returns an Optional, empty for null.
		assertEquals(Optional.of(AviatorExpressionOperator.EQ), AviatorExpressionOperator.resolveOperation("eQ"));
		assertEquals(Optional.empty(), AviatorExpressionOperator.resolveOperation(null));
		assertEquals(AviatorExpressionOperator.LT, AviatorExpressionOperator.valueOfOperation("lt"));
		assertEquals(AviatorExpressionOperator.NOT, AviatorExpressionOperator.valueOfOperation("not"));
		// valueOfOperation matches case exactly, so "LT" gives null while "lt" finds LT.
		assertNull(AviatorExpressionOperator.valueOfOperation("LT"));
		// An operator is also found by its format template, such as "%s || %s" for OR.
		assertEquals(AviatorExpressionOperator.OR, AviatorExpressionOperator.valueOfExpression("%s || %s"));
		assertEquals(AviatorExpressionOperator.GT,
				AviatorExpressionOperator.valueOfExpression(AviatorExpressionOperator.GT.getExpression()));
		// evalNegation fills the template and wraps it in !( ).
		assertEquals("!(a == b)", AviatorExpressionOperator.EQ.evalNegation("a", "b"));
	}

	@Test
	void mainPrintsLookups() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped to capture what main prints, and restored in finally so later
		// tests still print normally.
		System.setOut(new PrintStream(buffer, true));
		try {
			AviatorExpressionOperator.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("LT"));
	}
}
