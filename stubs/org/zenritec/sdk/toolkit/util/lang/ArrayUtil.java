/*
 * Stand-in for the toolkit's ArrayUtil, which no registry serves: tells whether an object is an
 * array.
 */
package org.zenritec.sdk.toolkit.util.lang;

public final class ArrayUtil {

	private ArrayUtil() {
	}

	public static boolean isArray(Object obj) {
		return null != obj && obj.getClass().isArray();
	}
}
