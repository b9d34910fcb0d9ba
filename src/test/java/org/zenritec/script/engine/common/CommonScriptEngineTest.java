/*
 * Runs the same compile, execute and remove cycle on each JSR-223 engine, using a helper defined
 * through init, and checks how a script that throws is reported.
 */
package org.zenritec.script.engine.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.script.ScriptException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.zenritec.script.engine.ExecuteResult;
import org.zenritec.script.engine.ScriptContext;
import org.zenritec.script.engine.ScriptListener;
import org.zenritec.script.engine.aviator.AviatorScriptEngine;
import org.zenritec.script.engine.groovy.GroovyEngine;
import org.zenritec.script.engine.python.PythonScriptEngine;
import org.zenritec.script.engine.ruby.RubyScriptEngine;
import org.zenritec.sdk.toolkit.crypto.Md5;

class CommonScriptEngineTest {

	/**
	 * Each row gives an engine, init code defining add, and the call to compile; the Ruby call
	 * refers to the values with a leading $.
	 */
	static Stream<Arguments> engines() {
		return Stream.of(
				Arguments.of(new AviatorScriptEngine(), "fn add(x, y) { return x + y; }", "add(a, b)"),
				Arguments.of(new GroovyEngine(), "def add(x, y) { x + y }", "add(a, b)"),
				Arguments.of(new PythonScriptEngine(), "def add(x, y):\n    return x + y\n", "add(a, b)"),
				Arguments.of(new RubyScriptEngine(), "def add(x, y)\n  x + y\nend", "add($a, $b)"));
	}

	@ParameterizedTest
	@MethodSource("engines")
	void compileAndExecuteWithInitParamsAndGlobals(CommonScriptEngine engine, String init, String code)
			throws Exception {
		List<ScriptContext> calls = new ArrayList<>();
		engine.addListener(new ScriptListener() {
			@Override
			public void before(ScriptContext context) {
				calls.add(context);
			}

			@Override
			public void after(ScriptContext context, ExecuteResult executeResult) {
				calls.add(context);
			}
		});
		// init evaluates the definition inside the engine, and execute copies the engine scope
		// into the bindings, so the compiled call can reach add.
		engine.init(init);
		// Globals are bound after params, so b is 10, not 2, and add gives 1 + 10 = 11.
		engine.addGlobalVariable(Map.of("b", 10));
		assertTrue(engine.compile("add", code));

		ExecuteResult result = engine.execute("add", Map.of("a", 1, "b", 2));

		assertTrue(result.isSuccess(), () -> String.valueOf(result.getException()));
		// Engines return different numeric types, so the value is compared as a long.
		assertEquals(11L, ((Number) result.getResult()).longValue());
		ScriptContext context = engine.getContext("add");
		// execute reads the cache again after the before listeners, and nothing recompiled it
		// here, so both calls receive the one cached context.
		assertEquals(List.of(context, context), calls);
		assertEquals(Md5.md5Hex(code), context.getMd5());
		assertTrue(engine.remove("add"));
		// After remove, execute reports "not found" with the engine's name in place of running
		// anything.
		ExecuteResult missing = engine.execute("add");
		assertFalse(missing.isSuccess());
		assertEquals(engine.getScriptEngineName() + ": add not found!", missing.getMessage());
	}

	@Test
	void scriptThatThrowsReportsFailureWithItsException() throws Exception {
		GroovyEngine engine = new GroovyEngine();
		// compile returns true; the throw happens only when the script is evaluated.
		assertTrue(engine.compile("fail", "throw new IllegalStateException('x')"));

		ExecuteResult result = engine.execute("fail");

		assertFalse(result.isSuccess());
		// The exception thrown by the script comes back wrapped in a ScriptException from eval,
		// and success stays false.
		assertInstanceOf(ScriptException.class, result.getException());
	}
}
