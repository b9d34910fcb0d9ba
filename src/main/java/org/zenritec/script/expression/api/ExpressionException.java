package org.zenritec.script.expression.api;

/**
 * Unchecked exception for illegal arguments and failures while evaluating expression functions.
 */
public class ExpressionException extends RuntimeException {

	private static final long serialVersionUID = -2436287313702402712L;

	public ExpressionException(String message) {
		super(message);
	}

	public ExpressionException(Throwable cause) {
		super(cause);
	}

	public ExpressionException(String message, Throwable cause) {
		super(message, cause);
	}
}
