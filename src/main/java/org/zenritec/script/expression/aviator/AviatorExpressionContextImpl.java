/*
 * Adapts a SimpleMapScriptEngineContext to AviatorExpressionContext. Each method forwards its
 * arguments to the wrapped context and returns that context's result unchanged. All named objects
 * are held by the wrapped context; the wrapper adds no state or checks of its own.
 */
package org.zenritec.script.expression.aviator;

import java.util.Collection;
import java.util.Map;

import org.zenritec.script.context.ScriptEngineContext;
import org.zenritec.script.context.SimpleMapScriptEngineContext;
import org.zenritec.script.engine.ScriptEngineException;

public class AviatorExpressionContextImpl implements AviatorExpressionContext {

    private final SimpleMapScriptEngineContext engineContext;

    /**
     * The no-argument form starts from a new SimpleMapScriptEngineContext, and the map form builds
     * one around the given map.
     */
    public AviatorExpressionContextImpl() {
        this(new SimpleMapScriptEngineContext());
    }

    public AviatorExpressionContextImpl(Map<String, Object> contextMap) {
        this(new SimpleMapScriptEngineContext(contextMap));
    }

    public AviatorExpressionContextImpl(SimpleMapScriptEngineContext engineContext) {
        // The given context is stored by reference, so objects added or removed through this
        // wrapper are seen by every other holder of that same context.
        this.engineContext = engineContext;
    }

    @Override
    public boolean containsObject(String name) {
        return this.engineContext.containsObject(name);
    }

    @Override
    public Collection<String> getObjectNames() throws ScriptEngineException {
        return this.engineContext.getObjectNames();
    }

    @Override
    public Object getObject(String name, Object def) throws ScriptEngineException {
        return this.engineContext.getObject(name, def);
    }

    @Override
    public Map<String, Object> getObjects() throws ScriptEngineException {
        return this.engineContext.getObjects();
    }

    @Override
    public ScriptEngineContext addObject(String name, Object value) throws ScriptEngineException {
        return this.engineContext.addObject(name, value);
    }

    @Override
    public ScriptEngineContext addObjectIfAbsent(String name, Object object) throws ScriptEngineException {
        return this.engineContext.addObjectIfAbsent(name, object);
    }

    @Override
    public Object removeObject(String name) throws ScriptEngineException {
        return this.engineContext.removeObject(name);
    }


}
