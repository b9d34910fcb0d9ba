/*
 * Stand-in for the toolkit's StrUtil, which no registry serves: trims, giving null for a null or
 * blank string.
 */
package org.zenritec.sdk.toolkit.util.lang;

public final class StrUtil {

	private StrUtil() {
	}

	public static String trimToNull(String str) {
		String trimmed = null == str ? null : str.trim();
		return null == trimmed || trimmed.isEmpty() ? null : trimmed;
	}
}
