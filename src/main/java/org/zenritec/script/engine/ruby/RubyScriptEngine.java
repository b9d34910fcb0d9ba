package org.zenritec.script.engine.ruby;

import org.zenritec.script.engine.common.CommonScriptEngine;
import org.zenritec.script.engine.costants.ScriptEngineConstants;

public class RubyScriptEngine extends CommonScriptEngine {

	static {
		// JRuby's compiled scripts see bindings only as globals ($name), and only when this is set
		// before its engine is made.
		System.setProperty("org.jruby.embed.localvariable.behavior", "global");
	}

	/**
	 * Identifies this engine by the constant "ruby".
	 */
	@Override
	public String getScriptEngineName() {
		return ScriptEngineConstants.RUBY_ENGINE_NAME;
	}

}
