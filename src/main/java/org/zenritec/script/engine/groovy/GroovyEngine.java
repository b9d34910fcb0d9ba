/*
 * Inherits all compiling and execution from CommonScriptEngine and differs only in reporting the
 * groovy engine name constant.
 */
package org.zenritec.script.engine.groovy;

import org.zenritec.script.engine.common.CommonScriptEngine;
import org.zenritec.script.engine.costants.ScriptEngineConstants;

/**
 * groovy script engine
 */
public class GroovyEngine extends CommonScriptEngine {

    @Override
    public String getScriptEngineName() {
        return ScriptEngineConstants.GEOOVY_ENGINE_NAME;
    }
}
