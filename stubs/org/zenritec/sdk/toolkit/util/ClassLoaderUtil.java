/*
 * Stand-in for the toolkit's ClassLoaderUtil, which no registry serves: creates an instance
 * through the class's no-argument constructor.
 */
package org.zenritec.sdk.toolkit.util;

public final class ClassLoaderUtil {

	private ClassLoaderUtil() {
	}

	public static <T> T newInstance(Class<T> clazz) throws ReflectiveOperationException {
		return clazz.getDeclaredConstructor().newInstance();
	}
}
