/*
 * Stand-in for the toolkit's NumUtil, which no registry serves: converts numbers and numeric
 * strings to BigDecimal; anything else throws.
 */
package org.zenritec.sdk.toolkit.util.lang;

import java.math.BigDecimal;

public final class NumUtil {

	private NumUtil() {
	}

	public static BigDecimal toBigDecimal(Object obj) {
		if (obj instanceof BigDecimal) {
			return (BigDecimal) obj;
		}
		if (obj instanceof Number || obj instanceof String) {
			return new BigDecimal(obj.toString().trim());
		}
		throw new NumberFormatException("Not a number: " + obj);
	}
}
