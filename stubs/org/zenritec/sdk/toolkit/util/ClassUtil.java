/*
 * Stand-in for the toolkit's ClassUtil, which no registry serves: a checked cast.
 */
package org.zenritec.sdk.toolkit.util;

public final class ClassUtil {

	private ClassUtil() {
	}

	public static <T> T cast(Object obj, Class<T> clazz) {
		return clazz.cast(obj);
	}
}
