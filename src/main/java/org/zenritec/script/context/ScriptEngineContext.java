package org.zenritec.script.context;

import java.util.Collection;
import java.util.Map;

import org.zenritec.script.engine.ScriptEngineException;

/**
 * Define the 'execution context' object model is like layers of incomplete
 * top-level declarations jigsaw puzzle,
 *
 *
 * The main purpose of the '<tt>ScriptEngineContext</tt>' is to put into code,
 * which is used later by a ScriptEngine. ScriptEngine in turn uses the Context
 * to execute the code.
 *
 */
public interface ScriptEngineContext {

	/**
	 * Returns true if context contains the specified key.
	 *
	 * @param name key
	 *
	 * @return true if context contains the specified key
	 */
	boolean containsObject(String name);

	/**
	 * Returns the collection of keys in this context.
	 *
	 * @return collection of keys
	 *
	 * @throws ScriptEngineException if a script engine specified error
	 *                               occurs during this
	 */
	Collection<String> getObjectNames() throws ScriptEngineException;

	/**
	 * Returns object associated with specified key
	 * <p>
	 * default value is returned if no context associated with specified key
	 * <p>
	 * The method is consistent with the 'Map#getOrDefault' method does not
	 * support to have more logic to determine whether to return a default
	 * value
	 *
	 * @param name       key in this context
	 * @param defaultObj default object returned
	 *
	 * @return the associated object, or the default object
	 *
	 * @see #getObject(String)
	 */
	Object getObject(String name, Object defaultObj) throws ScriptEngineException;

	/**
	 * Returns all objects associated in the current context
	 *
	 * @return non-null-map with no element being null key/value or empty
	 *
	 * @throws ScriptEngineException if a script engine specified error
	 *                               occurs during this
	 */
	Map<String, Object> getObjects() throws ScriptEngineException;

	/**
	 * Add context object with specified scope
	 * <p>
	 * Replace and return 'self' context no matter whether key already exists
	 * before
	 *
	 * @param name  key
	 * @param value context value
	 *
	 * @return self instance
	 *
	 * @throws ScriptEngineException if a script engine specified error
	 *                               occurs during this
	 */
	ScriptEngineContext addObject(String name, Object value) throws ScriptEngineException;

	/**
	 * Add context object with specified scope
	 * <p>
	 * Add only if the key is not already present, and return 'self' context
	 *
	 * @param name   key
	 * @param object context value
	 *
	 * @return self instance
	 *
	 * @throws ScriptEngineException if a script engine specified error
	 *                               occurs during this
	 */
	ScriptEngineContext addObjectIfAbsent(String name, Object object) throws ScriptEngineException;

	/**
	 * Removes the entry for the key and returns the value it held. The implementations here return
	 * null when nothing was removed.
	 */
	Object removeObject(String name) throws ScriptEngineException;

	/**
	 * Shorthand for the two-argument form with a null default, so a missing key reads as null.
	 */
	default Object getObject(String name) throws ScriptEngineException {
		return this.getObject(name, null);
	}

	/**
	 * Delegates with a null default. T is inferred at the call site, not checked here.
	 */
	default <T> T getVariable(String name) throws ScriptEngineException {
		return this.getVariable(name, null);
	}

	/**
	 * The cast is unchecked because of erasure. A wrong T does not fail here; it throws
	 * ClassCastException where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	default <T> T getVariable(String name, T defaultValue) throws ScriptEngineException {
		return (T) getObject(name, defaultValue);
	}
}
