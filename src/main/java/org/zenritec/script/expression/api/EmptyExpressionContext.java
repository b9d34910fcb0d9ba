/*
 * An always-empty, immutable expression context shared as one lazily created instance. Lookups
 * find nothing, adds are ignored and return the same instance, and removal returns null.
 * ExpressionEvaluator uses it as the context when none is given.
 */
package org.zenritec.script.expression.api;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.zenritec.script.context.ScriptEngineContext;
import org.zenritec.script.engine.ScriptEngineException;

public final class EmptyExpressionContext implements ExpressionContext {

	private EmptyExpressionContext() {
	}

	@Override
	public boolean containsObject(String name) {
		return false;
	}

	@Override
	public Collection<String> getObjectNames() throws ScriptEngineException {
		return Collections.emptySet();
	}

	@Override
	public Object getObject(String name, Object defaultObj) throws ScriptEngineException {
		// Nothing is ever found, so the given default is returned.
		return defaultObj;
	}

	@Override
	public Map<String, Object> getObjects() throws ScriptEngineException {
		return Collections.emptyMap();
	}

	/**
	 * The entry is discarded, so a later getObject for that name still returns the caller's
	 * default.
	 */
	@Override
	public ScriptEngineContext addObject(String name, Object value) throws ScriptEngineException {
		return this;
	}

	@Override
	public ScriptEngineContext addObjectIfAbsent(String name, Object object) throws ScriptEngineException {
		return this;
	}

	@Override
	public Object removeObject(String name) throws ScriptEngineException {
		return null;
	}

	/**
	 * The holder class is loaded only on the first call, so the single instance is created then
	 * without explicit locking.
	 */
	public static EmptyExpressionContext getInstance() {
		return EmptyExpressionContextHolder.INSTANCE;
	}

	/** Lazily initialized singleton holder. */
	private static class EmptyExpressionContextHolder {

		private static final EmptyExpressionContext INSTANCE = new EmptyExpressionContext();
	}

}
