/*
 * Drives AviatorEngine end to end: compiling, execution with params and globals, listener order,
 * bookkeeping of the compiled entry, failure reporting and the handlers for calls to undefined
 * functions.
 */
package org.zenritec.script.engine.aviator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.runtime.type.AviatorString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zenritec.script.engine.ExecuteResult;
import org.zenritec.script.engine.ScriptContext;
import org.zenritec.script.engine.ScriptListener;
import org.zenritec.sdk.toolkit.crypto.Md5;

class AviatorEngineTest {

	@Test
	void compileAndExecuteWithParamsGlobalsAndListeners() throws Exception {
		AviatorEngine engine = new AviatorEngine();
		List<String> calls = new ArrayList<>();
		engine.addListener(new ScriptListener() {
			@Override
			public void before(ScriptContext context) {
				calls.add("before " + context.getId());
			}

			@Override
			public void after(ScriptContext context, ExecuteResult executeResult) {
				calls.add("after " + context.getId() + " " + executeResult.getResult());
			}
		});
		// The global b of 10 overrides the param b of 2, so a + b gives 1 + 10 = 11.
		engine.addGlobalVariable(Map.of("b", 10L));
		engine.compile("sum", "a + b");

		ExecuteResult result = engine.execute("sum", Map.of("a", 1L, "b", 2L));

		assertTrue(result.isSuccess());
		assertEquals(11L, result.getResult());
		// Listeners see the script id before evaluation and its result after it, in that order.
		assertEquals(List.of("before sum", "after sum 11"), calls);
		// The stored digest is of the exact source text that was compiled.
		assertEquals(Md5.md5Hex("a + b"), engine.getContext("sum").getMd5());
		assertTrue(engine.compiled("sum"));
		assertTrue(engine.remove("sum"));
		assertFalse(engine.compiled("sum"));
		assertNull(engine.getContext("sum"));
	}

	@Test
	void unknownIdAndRuntimeErrorAreReportedOnTheResult() throws Exception {
		AviatorEngine engine = new AviatorEngine();
		// An id never compiled gives a failed result with a message naming the engine and the id,
		// and nothing is thrown.
		ExecuteResult missing = engine.execute("x");
		assertFalse(missing.isSuccess());
		assertEquals("Aviator: x not found!", missing.getMessage());

		// Compiling succeeds; dividing the long 1 by 0 fails only at execute, and the error ends
		// up on the result with success false.
		engine.compile("div", "1 / zero");
		ExecuteResult failed = engine.execute("div", Map.of("zero", 0L));
		assertFalse(failed.isSuccess());
		assertNotNull(failed.getException());
	}

	@Test
	void functionMissingHandlers() throws Exception {
		AviatorEngine reflective = new AviatorEngine();
		// Without a handler, the undefined toUpperCase is still resolved against the argument,
		// giving "ABC" for "abc".
		reflective.compile("upper", "toUpperCase(s)");
		assertEquals("ABC", reflective.execute("upper", Map.of("s", "abc")).getResult());

		// A handler passed to the constructor receives the missing function's name, so nothing()
		// gives "missing nothing".
		AviatorEngine handled = new AviatorEngine((name, env, args) -> new AviatorString("missing " + name));
		handled.compile("call", "nothing()");
		assertEquals("missing nothing", handled.execute("call").getResult());

		// The static setter acts on the shared AviatorEvaluator, so a plain AviatorEvaluator call
		// reaches it, and it stays in place for later tests in the same JVM.
		AviatorEngine.setFunctionMissing((name, env, args) -> new AviatorString("global " + name));
		assertEquals("global nothing", AviatorEvaluator.execute("nothing()"));
	}
}
