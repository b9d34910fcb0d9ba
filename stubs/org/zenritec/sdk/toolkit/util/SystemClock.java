/*
 * Stand-in for the toolkit's SystemClock, which no registry serves: the current time in
 * milliseconds.
 */
package org.zenritec.sdk.toolkit.util;

public final class SystemClock {

	private SystemClock() {
	}

	public static long nowTimeMillis() {
		return System.currentTimeMillis();
	}
}
