/*
 * Wraps one JSR-223 engine found by name. init evaluates shared source into that engine. compile
 * turns each script into a CompiledScript, stored under its id with the MD5 of its source. execute
 * runs a stored script with new bindings and reports through an ExecuteResult. The cache is the
 * only state shared between calls, so a script must be compiled before execute can find it, and
 * compiling an id again replaces its entry.
 */
package org.zenritec.script.engine.common;

import java.util.Map;
import java.util.Objects;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.zenritec.script.engine.ExecuteResult;
import org.zenritec.script.engine.ListenerSupportEngine;
import org.zenritec.script.engine.ScriptContext;
import org.zenritec.sdk.toolkit.crypto.Md5;
import org.zenritec.sdk.toolkit.util.SystemClock;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * Runs the JSR-223 engine named by getScriptEngineName, the way AviatorEngine runs Aviator.
 */
public abstract class CommonScriptEngine extends ListenerSupportEngine {

	private final ScriptEngine engine;

	protected final Map<String, CommonScriptContext> cache = CollUtil.concurrentMap();

	protected CommonScriptEngine() {
		// getScriptEngineName runs here, inside the superclass constructor, so it must not rely on
		// subclass fields; an unknown name gives a NullPointerException with this message.
		engine = Objects.requireNonNull(new ScriptEngineManager().getEngineByName(getScriptEngineName()),
				"No script engine named " + getScriptEngineName());
	}

	/**
	 * Evaluates each content in the engine, so what it defines can be used by later scripts.
	 */
	@Override
	public void init(String... contents) throws Exception {
		for (String content : contents) {
			engine.eval(content);
		}
	}

	@Override
	public boolean compile(String id, String code) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Compile {} {} : {}", getScriptEngineName(), id, code);
		}
		// The cast throws ClassCastException if the engine is not Compilable, and a compile error
		// is thrown before the put, so the cache is left unchanged.
		cache.put(id, new CommonScriptContext(id, Md5.md5Hex(code), ((Compilable) engine).compile(code)));
		return true;
	}

	@Override
	public ScriptContext getContext(String id) {
		return cache.get(id);
	}

	@Override
	public boolean compiled(String id) {
		return cache.containsKey(id);
	}

	@Override
	public boolean remove(String id) {
		return cache.remove(id) != null;
	}

	@Override
	public ExecuteResult execute(String id, Map<String, Object> params) {
		ExecuteResult result = new ExecuteResult();
		long start = SystemClock.nowTimeMillis();
		CommonScriptContext scriptContext = cache.get(id);
		try {
			if (scriptContext != null) {
				doListenerBefore(scriptContext);
				// Read again after the before-listeners, so the entry cached under id at that
				// point is the one that runs.
				scriptContext = cache.get(id);
				// What init defined in the engine scope comes first, then the params, then the
				// global variables, which win on a clash.
				Bindings bindings = engine.createBindings();
				bindings.putAll(engine.getBindings(javax.script.ScriptContext.ENGINE_SCOPE));
				bindings.putAll(params);
				bindings.putAll(getGlobalVariable());
				result.setResult(scriptContext.getScript().eval(bindings)).setSuccess(true);
			} else {
				result.setSuccess(false).setMessage(String.format("%s: %s not found!", getScriptEngineName(), id));
			}
			// Only reached when no exception is thrown, so a failed run gets no use time.
			result.setUseTime(SystemClock.nowTimeMillis() - start);
		} catch (Exception e) {
			logger.error("Execute {} error", getScriptEngineName(), e);
			result.setException(e);
		}
		// Runs on success, on failure and for an unknown id, where scriptContext is still null.
		doListenerAfter(scriptContext, result);
		return result;
	}

	@Override
	public ExecuteResult execute(String id) {
		return execute(id, CollUtil.map());
	}

	/**
	 * Non-static inner class, so each entry belongs to the engine instance that compiled its
	 * script.
	 */
	class CommonScriptContext extends ScriptContext {

		private final CompiledScript script;

		CommonScriptContext(String id, String md5, CompiledScript script) {
			super(id, md5);
			this.script = script;
		}

		CompiledScript getScript() {
			return script;
		}
	}
}
