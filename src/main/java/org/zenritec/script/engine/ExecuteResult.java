/*
 * Engines fill one of these per execute call and hand it to listeners and the caller. success is
 * never set on the exception path, so it stays false there with only exception filled in, and a
 * missing id gives false with a message instead.
 */
package org.zenritec.script.engine;

import java.io.Serializable;

/**
 * Result of one script execution. Setters return this, so they can be chained.
 */
public class ExecuteResult implements Serializable {

	private static final long serialVersionUID = 2418364510893471210L;

	private boolean success;

	private Object result;

	private String message;

	/**
	 * Elapsed milliseconds; it stays 0 when the script throws, since the time is recorded only
	 * after evaluation returns.
	 */
	private long useTime;

	private Exception exception;

	public boolean isSuccess() {
		return success;
	}

	public ExecuteResult setSuccess(boolean success) {
		this.success = success;
		return this;
	}

	public Object getResult() {
		return result;
	}

	public ExecuteResult setResult(Object result) {
		this.result = result;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public ExecuteResult setMessage(String message) {
		this.message = message;
		return this;
	}

	public long getUseTime() {
		return useTime;
	}

	public ExecuteResult setUseTime(long useTime) {
		this.useTime = useTime;
		return this;
	}

	public Exception getException() {
		return exception;
	}

	public ExecuteResult setException(Exception exception) {
		this.exception = exception;
		return this;
	}
}
