package org.zenritec.script.engine;

/**
 * Unchecked exception for errors raised by script engines and their contexts.
 */
public class ScriptEngineException extends RuntimeException {

	private static final long serialVersionUID = 3404627658012386374L;

	public ScriptEngineException(Throwable cause) {
		super(cause);
	}
}
