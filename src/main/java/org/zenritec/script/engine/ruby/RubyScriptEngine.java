package org.zenritec.script.engine.ruby;

import org.zenritec.script.engine.common.CommonScriptEngine;
import org.zenritec.script.engine.costants.ScriptEngineConstants;

public class RubyScriptEngine extends CommonScriptEngine {

	/**
	 * Identifies this engine by the constant "ruby".
	 */
	@Override
	public String getScriptEngineName() {
		return ScriptEngineConstants.RUBY_ENGINE_NAME;
	}

}
