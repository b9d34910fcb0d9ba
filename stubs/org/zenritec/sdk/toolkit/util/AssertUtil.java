/*
 * Stand-in for the toolkit's AssertUtil, which no registry serves: only the checks this library
 * calls, written with the JDK.
 */
package org.zenritec.sdk.toolkit.util;

import java.util.Collection;
import java.util.Objects;

public final class AssertUtil {

	private AssertUtil() {
	}

	public static <T> T notNull(T obj, String name) {
		return Objects.requireNonNull(obj, name + " must not be null");
	}

	public static void notEmpty(Collection<?> collection, String name) {
		if (notNull(collection, name).isEmpty()) {
			throw new IllegalArgumentException(name + " must not be empty");
		}
	}

	public static void notEmptyArray(Object[] array, String name) {
		if (notNull(array, name).length == 0) {
			throw new IllegalArgumentException(name + " must not be empty");
		}
	}

	public static void notBlank(String str, String name) {
		notBlankOf(str, name);
	}

	public static String notBlankOf(String str, String name) {
		if (null == str || str.isBlank()) {
			throw new IllegalArgumentException(name + " must not be blank");
		}
		return str;
	}

	public static void assertTrue(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException("assertion failed");
		}
	}
}
