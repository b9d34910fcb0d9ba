/*
 * Relies wholly on CommonScriptEngine and only supplies the python engine name that identifies
 * this engine.
 */
package org.zenritec.script.engine.python;

import org.zenritec.script.engine.common.CommonScriptEngine;
import org.zenritec.script.engine.costants.ScriptEngineConstants;

public class PythonScriptEngine extends CommonScriptEngine {

	@Override
	public String getScriptEngineName() {
		return ScriptEngineConstants.PYTHON_ENGINE_NAME;
	}

}
