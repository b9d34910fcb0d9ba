/*
 * Keeps script context entries in a single map, either supplied at construction or created as a
 * new HashMap. Names are trimmed on lookup and insertion, and a blank name or a null value is
 * ignored when adding. Containment checks and removal use the name exactly as given. The read-only
 * views returned by getObjectNames and getObjects reflect later changes to the backing map.
 */
package org.zenritec.script.context;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.zenritec.script.engine.ScriptEngineException;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

public class SimpleMapScriptEngineContext implements ScriptEngineContext {

	/** The internal map used to store context entries. */
	private final Map<String, Object> contextMap;

	public SimpleMapScriptEngineContext() {
		this(new HashMap<>());
	}

    /**
     * The given map is used directly, not copied, so the caller and this context share the same
     * entries.
     */
    public SimpleMapScriptEngineContext(Map<String, Object> contextMap) {
    	this.contextMap = contextMap;
	}

	@Override
    public boolean containsObject(String name) {
        return contextMap.containsKey(name);
    }

    @Override
    public Collection<String> getObjectNames() throws ScriptEngineException {
        return Collections.unmodifiableCollection(contextMap.keySet());
    }

    @Override
    public Object getObject(String name, Object defaultObj) throws ScriptEngineException {
    	// Lookup uses the trimmed name, so " a " finds the entry stored under "a". A name that
    	// trims to null returns the default without touching the map.
    	String objectName = StrUtil.trimToNull(name);
		if (null == objectName) {
			return defaultObj;
		}
		return contextMap.getOrDefault(objectName, defaultObj);
    }

    @Override
    public Map<String, Object> getObjects() throws ScriptEngineException {
		return Collections.unmodifiableMap(contextMap);
    }

	@Override
	public SimpleMapScriptEngineContext addObject(String name, Object value) throws ScriptEngineException {
		String objectName = StrUtil.trimToNull(name);
		// A null value is skipped rather than removing the key, so any existing entry under that
		// name stays in place.
		if (null != objectName && null != value) {
			contextMap.put(objectName, value);
		}
		return this;
	}

	@Override
	public SimpleMapScriptEngineContext addObjectIfAbsent(String name, Object object) throws ScriptEngineException {
		String objectName = StrUtil.trimToNull(name);
		if (null != objectName && null != object) {
			contextMap.putIfAbsent(objectName, object);
		}
		return this;
	}

	@Override
    public Object removeObject(String name) throws ScriptEngineException {
        // Unlike getObject and the add methods, the name is not trimmed here, so " a " does not
        // remove an entry stored as "a".
        return contextMap.remove(name);
    }

}
