package org.zenritec.script.function;

import org.zenritec.script.context.ScriptEngineContext;

/**
 * Contract for a named script function executed against a ScriptEngineContext.
 */
public interface ScriptFunction {

    public String getFunctionName();

    public void execFunction(ScriptEngineContext context);
}
