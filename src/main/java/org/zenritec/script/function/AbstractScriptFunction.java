package org.zenritec.script.function;

import org.zenritec.script.context.ScriptEngineContext;

/**
 * Script function base whose execFunction does nothing, leaving getFunctionName abstract.
 */
public abstract class AbstractScriptFunction implements ScriptFunction {

    @Override
    public void execFunction(ScriptEngineContext context) {
    }
}
