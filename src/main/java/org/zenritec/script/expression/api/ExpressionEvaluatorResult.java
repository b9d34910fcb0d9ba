/*
 * Result type of expression evaluation, reusing every field of ExecuteResult without adding any.
 */
package org.zenritec.script.expression.api;

import org.zenritec.script.engine.ExecuteResult;

/**
 * Evaluator Result.
 *
 */
public class ExpressionEvaluatorResult
	extends ExecuteResult {

	private static final long serialVersionUID = -181213966174522871L;

}
