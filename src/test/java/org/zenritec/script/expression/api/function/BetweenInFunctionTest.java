/*
 * Exercises the between check of the Aviator function: numbers of mixed types, numeric strings and
 * other Comparable values, with both bounds inclusive, plus its handling of null and non-numeric
 * arguments.
 */
package org.zenritec.script.expression.api.function;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.zenritec.script.expression.api.ExpressionException;
import org.zenritec.script.expression.aviator.function.AviatorBetweenInFunction;

class BetweenInFunctionTest {

	private final BetweenInFunction strict = new AviatorBetweenInFunction();

	@Test
	void comparesNumbersAndComparables() {
		// Values are compared numerically, so 10 equals the upper bound 10.00 and passes.
		assertTrue(strict.betweenIn(10, 1L, new BigDecimal("10.00")));
		// Numeric strings are converted first, so "1.5" lies between 1 and "2".
		assertTrue(strict.betweenIn("1.5", 1, "2"));
		assertFalse(strict.betweenIn(0.5d, "1", 2));
		LocalDate day = LocalDate.of(2026, 6, 1);
		// Dates are compared as Comparable values; a value equal to the lower bound passes.
		assertTrue(strict.betweenIn(day, day, day.plusDays(1)));
		assertFalse(strict.betweenIn(day, day.plusDays(1), day.plusDays(2)));
	}

	@Test
	void rejectsNullsAndNonNumbers() {
		// Built with true, an all-null call returns true; the default instance throws for it.
		assertTrue(new AviatorBetweenInFunction(true).betweenIn(null, null, null));
		assertThrows(ExpressionException.class, () -> strict.betweenIn(null, null, null));
		assertThrows(ExpressionException.class, () -> strict.betweenIn(1, null, 2));
		// "abc" cannot be read as a number, so it throws ExpressionException.
		assertThrows(ExpressionException.class, () -> strict.betweenIn("abc", 1, 2));
	}
}
