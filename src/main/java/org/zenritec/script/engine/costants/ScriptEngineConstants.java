package org.zenritec.script.engine.costants;

/**
 * Defined the commons constants for built-in ScriptEngine.
 *
 */
public interface ScriptEngineConstants {

	/** Aviator */
	String AVIATOR_ENGINE_NAME = "aviator";

	/** AviatorScript */
	String AVIATOR_SCRIPT_ENGINE_NAME = "AviatorScript";

	/** Groovy name */
	String GEOOVY_ENGINE_NAME = "groovy";

	/** Java name */
	String JAVA_ENGINE_NAME = "java";

	/** JavaScript name */
	String JAVA_SCRIPT_ENGINE_NAME = "javascript";

	/** JavaScript alias name */
	String JAVA_SCRIPT_ENGINE_ALIAS = "js";

	/** Ognl name */
	String OGNL_ENGINE_NAME = "ognl";

	/** Python name */
	String PYTHON_ENGINE_NAME = "python";

	/** Ruby name */
	String RUBY_ENGINE_NAME = "ruby";

	/** SpEL name */
	String SPEL_ENGINE_NAME = "spel";


}
