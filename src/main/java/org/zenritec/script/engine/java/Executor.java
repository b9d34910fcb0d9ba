/*
 * Single-method contract: run with a parameter map and return any result, or throw.
 */
package org.zenritec.script.engine.java;

import java.util.Map;

/**
 * execute method
 */
public interface Executor {

    Object execute(Map<String, Object> parameter) throws Exception;
}
