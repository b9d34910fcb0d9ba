/*
 * Checks the variable rules of the contexts the factory creates, and that a null class is reported
 * as ScriptEngineException.
 */
package org.zenritec.script.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.zenritec.script.engine.ScriptEngineException;
import org.zenritec.script.expression.aviator.AviatorExpressionContextImpl;

class ScriptEngineContextFactoryTest {

	@Test
	void simpleContextTrimsNamesAndDropsNullsAndBlanks() {
		// " a " is stored under "a"; the null value and the blank name are dropped;
		// addObjectIfAbsent keeps the existing 1 for "a" and adds "c" as 4.
		ScriptEngineContext context = ScriptEngineContextFactory.createSimpleEngineContext()
				.addObject(" a ", 1)
				.addObject("b", null)
				.addObject("  ", 2)
				.addObjectIfAbsent("a", 3)
				.addObjectIfAbsent("c", 4);

		assertEquals(1, (Integer) context.getVariable("a"));
		// The lookup name is trimmed too, so " a " finds the value stored under "a".
		assertEquals(1, context.getObject(" a "));
		// The two-argument getVariable gives its default, 5, for a name that was never added.
		assertEquals(5, (Integer) context.getVariable("missing", 5));
		assertEquals(Set.of("a", "c"), Set.copyOf(context.getObjectNames()));
		assertEquals(Map.of("a", 1, "c", 4), context.getObjects());
		assertEquals(4, context.removeObject("c"));
		assertNull(context.getObject("c"));
	}

	@Test
	void aviatorContextReturnsTheDefaultForAMissingName() {
		ScriptEngineContext context = ScriptEngineContextFactory.createEngineContext(AviatorExpressionContextImpl.class);
		context.addObject("a", 1);
		assertEquals(1, (Integer) context.getVariable("a", 5));
		assertEquals(5, (Integer) context.getVariable("missing", 5));
	}

	@Test
	void createEngineContextRejectsNull() {
		assertThrows(ScriptEngineException.class, () -> ScriptEngineContextFactory.createEngineContext(null));
	}
}
