/*
 * Compiles Aviator expressions into a per-id cache and runs them on demand with caller parameters
 * merged with global variables. compile stores each compiled Expression under its id together with
 * an MD5 of its source, replacing any earlier entry. execute looks the id up, notifies listeners
 * before and after the run, and reports the outcome, timing or caught exception through an
 * ExecuteResult instead of throwing. Each instance owns its own evaluator, while the static
 * setFunctionMissing changes only the shared default evaluator.
 */
package org.zenritec.script.engine.aviator;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;
import com.googlecode.aviator.Expression;
import com.googlecode.aviator.FunctionMissing;
import com.googlecode.aviator.runtime.JavaMethodReflectionFunctionMissing;

import java.util.Map;
import java.util.Optional;

import org.zenritec.script.engine.ExecuteResult;
import org.zenritec.script.engine.ListenerSupportEngine;
import org.zenritec.script.engine.ScriptContext;
import org.zenritec.script.engine.costants.ScriptEngineConstants;
import org.zenritec.sdk.toolkit.crypto.Md5;
import org.zenritec.sdk.toolkit.util.SystemClock;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * @apiNote 逻辑语言
 */
public class AviatorEngine extends ListenerSupportEngine {

	private AviatorEvaluatorInstance engine;

	protected final Map<String, AviatorScriptContext> cache = CollUtil.concurrentMap();

	public AviatorEngine() {
		this(null);
	}

	public AviatorEngine(FunctionMissing functionMissing) {
		// When no handler is given, calls to unknown functions fall back to
		// JavaMethodReflectionFunctionMissing.
		engine = AviatorEvaluator.newInstance();
		engine.setFunctionMissing(null != functionMissing
				                          ? functionMissing
				                          : JavaMethodReflectionFunctionMissing.getInstance());
	}

	@Override
	public void init(String... contents) throws Exception {

	}

	@Override
	public String getScriptEngineName() {
		return ScriptEngineConstants.AVIATOR_ENGINE_NAME;
	}

	@Override
	public boolean compile(String id, String code) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Compile Aviator {} : {}", id, code);
		}
		// engine.compile runs before put, so source that fails to compile throws and leaves any
		// previously cached script under this id in place.
		cache.put(id, new AviatorScriptContext(id, Md5.md5Hex(code), engine.compile(code)));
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
	public ExecuteResult execute(String id, final Map<String, Object> params) {
		if (logger.isDebugEnabled()) {
			logger.debug("Execute Aviator {} : {}", id, params);
		}
		ExecuteResult result = new ExecuteResult();
		long start = SystemClock.nowTimeMillis();
		AviatorScriptContext scriptContext = cache.get(id);
		try {
			if (scriptContext != null) {

				doListenerBefore(scriptContext);
				// The context is read again after the before-listeners run, so a script that a
				// listener recompiles under this id is the one executed.
				scriptContext = cache.get(id);

				Map<String, Object> parameter = CollUtil.map(params);

				// Globals are added after the caller's parameters, so a global variable overrides
				// a parameter of the same name.
				parameter.putAll(getGlobalVariable());

				Object obj = scriptContext.getScript().execute(parameter);

				result.setSuccess(true).setResult(obj);
			} else {
				result.setSuccess(false).setMessage(String.format("Aviator: %s not found!", id));
			}
			// Elapsed time is recorded for both the found and the not-found case, but not when an
			// exception is caught.
			long end = SystemClock.nowTimeMillis();
			result.setUseTime(end - start);
		} catch (Exception e) {
			logger.error("Execute Aviator error", e);
			result.setException(e);
		}

		// Runs for every outcome, including a not-found id, where the context passed is null, and
		// a caught exception.
		doListenerAfter(scriptContext, result);

		return result;
	}

	@Override
	public ExecuteResult execute(String id) {
		return execute(id, CollUtil.map());
	}

	class AviatorScriptContext extends ScriptContext {

		private Expression script;

		public AviatorScriptContext(String id, String md5, Expression script) {
			super(id, md5);
			this.script = script;
		}

		public Expression getScript() {
			return script;
		}
	}

	/**
	 * Affects only AviatorEvaluator's default instance, not the private evaluator of any
	 * AviatorEngine; a null handler is ignored.
	 */
	public static void setFunctionMissing(final FunctionMissing functionMissing) {
		Optional.ofNullable(functionMissing).ifPresent(f ->
			AviatorEvaluator.getInstance().setFunctionMissing(f)
		);
	}
}
