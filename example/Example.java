/*
 * Each part registers its script or builds its expression before running it, because the engines'
 * execute finds a script by the id given to compile, and a wrong id gives a "not found" result
 * rather than an exception.
 */
import java.util.List;
import java.util.Map;

import org.zenritec.script.engine.aviator.AviatorEngine;
import org.zenritec.script.engine.groovy.GroovyEngine;
import org.zenritec.script.expression.api.Expression;
import org.zenritec.script.expression.api.SimpleExpression;
import org.zenritec.script.expression.aviator.AviatorExpressionBuilder;
import org.zenritec.script.expression.aviator.AviatorExpressionContextImpl;
import org.zenritec.script.expression.aviator.AviatorExpressionEvaluator;

/**
 * Runs an Aviator script, a built expression and a Groovy script, and prints each result.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		AviatorEngine aviator = new AviatorEngine();
		aviator.compile("price", "amount * 1.2");
		// The value comes from the params map, so amount 100 times 1.2 prints roughly 120.
		System.out.println("Aviator: " + aviator.execute("price", Map.of("amount", 100)).getResult());

		AviatorExpressionBuilder builder = AviatorExpressionBuilder.builder();
		// With age 30 inside 18 to 65 and "Rome" among the cities, both sides hold and the result
		// printed is true.
		Expression rule = builder.and(
				builder.between(new SimpleExpression("age"), new SimpleExpression(18), new SimpleExpression(65)),
				builder.in(new SimpleExpression("city"), new SimpleExpression("cities")));
		AviatorExpressionContextImpl context = new AviatorExpressionContextImpl();
		context.addObject("age", 30).addObject("city", "Rome").addObject("cities", List.of("Paris", "Rome"));
		// getExpr gives the generated Aviator text, in which between renders as a bool.between
		// call and in as an include call.
		System.out.println("Expression: " + rule.getExpr() + " = "
				+ new AviatorExpressionEvaluator().evaluate(rule, context).getResult());

		GroovyEngine groovy = new GroovyEngine();
		// toString turns the Groovy interpolated string into a plain String, so "Hello, world!" is
		// the result.
		groovy.compile("greet", "\"Hello, ${name}!\".toString()");
		System.out.println("Groovy: " + groovy.execute("greet", Map.of("name", "world")).getResult());
	}
}
