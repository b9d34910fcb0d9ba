package org.zenritec.script.engine;

/**
 * The compiled entry an engine keeps for a script id, with the MD5 of the script's source.
 */
public class ScriptContext {

	private final String id;

	private final String md5;

	public ScriptContext(String id, String md5) {
		this.id = id;
		this.md5 = md5;
	}

	public String getId() {
		return id;
	}

	public String getMd5() {
		return md5;
	}
}
