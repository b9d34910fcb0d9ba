/*
 * Subclasses wrap each execution in doListenerBefore and doListenerAfter, and read
 * getGlobalVariable when building a script's variables. The copy-on-write list lets a listener be
 * added while another thread is iterating.
 */
package org.zenritec.script.engine;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * Keeps the listeners and global variables shared by the engines.
 */
public abstract class ListenerSupportEngine implements DynamicScriptEngine {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	/** Called in the order they were added. */
	private final List<ScriptListener> listeners = new CopyOnWriteArrayList<>();

	/**
	 * Merged by addGlobalVariable, so a key added again replaces its old value; CommonScriptEngine
	 * puts these last, so they win over params with the same name.
	 */
	private final Map<String, Object> globalVariable = CollUtil.concurrentMap();

	@Override
	public void addListener(ScriptListener listener) {
		listeners.add(listener);
	}

	@Override
	public void addGlobalVariable(Map<String, Object> variable) {
		globalVariable.putAll(variable);
	}

	/**
	 * Returns the live map, so changes to it reach later executions.
	 */
	public Map<String, Object> getGlobalVariable() {
		return globalVariable;
	}

	protected void doListenerBefore(ScriptContext context) {
		for (ScriptListener listener : listeners) {
			listener.before(context);
		}
	}

	/**
	 * CommonScriptEngine calls this even for an unknown id, passing a null context, so listeners
	 * must allow for that.
	 */
	protected void doListenerAfter(ScriptContext context, ExecuteResult result) {
		for (ScriptListener listener : listeners) {
			listener.after(context, result);
		}
	}
}
