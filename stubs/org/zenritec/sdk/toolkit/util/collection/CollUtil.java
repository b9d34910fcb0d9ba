/*
 * Stand-in for the toolkit's CollUtil, which no registry serves: new mutable maps.
 */
package org.zenritec.sdk.toolkit.util.collection;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CollUtil {

	private CollUtil() {
	}

	public static <K, V> Map<K, V> concurrentMap() {
		return new ConcurrentHashMap<>();
	}

	public static <K, V> Map<K, V> map() {
		return new HashMap<>();
	}

	public static <K, V> Map<K, V> map(Map<? extends K, ? extends V> map) {
		return new HashMap<>(map);
	}
}
