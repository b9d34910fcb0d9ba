/*
 * Hooks called before a script runs and after it finishes, receiving the run's result.
 */
package org.zenritec.script.engine;

public interface ScriptListener {

    void before(ScriptContext context);

    void after(ScriptContext context, ExecuteResult executeResult);
}
