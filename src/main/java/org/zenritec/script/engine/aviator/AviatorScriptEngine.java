/*
 * Reuses CommonScriptEngine entirely and only reports the AviatorScript name, which differs from
 * the plain aviator name used by AviatorEngine.
 */
package org.zenritec.script.engine.aviator;

import org.zenritec.script.engine.common.CommonScriptEngine;
import org.zenritec.script.engine.costants.ScriptEngineConstants;

public class AviatorScriptEngine extends CommonScriptEngine {
	@Override
	public String getScriptEngineName() {
		return ScriptEngineConstants.AVIATOR_SCRIPT_ENGINE_NAME;
	}

}
