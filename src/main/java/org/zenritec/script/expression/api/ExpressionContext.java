/*
 * Marker type that narrows ScriptEngineContext for use in expression evaluation, adding no
 * members.
 */
package org.zenritec.script.expression.api;

import org.zenritec.script.context.ScriptEngineContext;

public interface ExpressionContext
	extends ScriptEngineContext {

}
