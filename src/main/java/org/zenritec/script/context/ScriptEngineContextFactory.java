package org.zenritec.script.context;

import org.zenritec.script.engine.ScriptEngineException;
import org.zenritec.sdk.toolkit.util.AssertUtil;
import org.zenritec.sdk.toolkit.util.ClassLoaderUtil;

/**
 * 简单的上下文工厂
 */
public final class ScriptEngineContextFactory {

	/**
	 * Holds only static factory methods and is never instantiated.
	 */
	private ScriptEngineContextFactory() {
	}

	/**
	 * Builds a SimpleMapScriptEngineContext through the same reflective path as
	 * createEngineContext.
	 */
	public static ScriptEngineContext createSimpleEngineContext() {
		return createEngineContext(SimpleMapScriptEngineContext.class);
	}

	/**
	 * Creates an instance of the specified context class using the '
	 * <tt>ClassLoaderUtil#newInstance</tt>' static factory method.
	 *
	 * @param clazz the context class type
	 *
	 * @return the newly created instance of the specified context
	 *
	 * @see ClassLoaderUtil#newInstance(Class)
	 */
	public static ScriptEngineContext createEngineContext(final Class<? extends ScriptEngineContext> clazz) {
		// Any exception from the null check or the instantiation is rethrown as the unchecked
		// ScriptEngineException, with the cause kept.
		try {
			return ClassLoaderUtil.newInstance(AssertUtil.notNull(clazz, "clazz"));
		} catch (Exception e) {
			throw new ScriptEngineException(e);
		}
	}
}
