package org.zenritec.script.expression.aviator;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;

import org.zenritec.script.expression.api.Expression;
import org.zenritec.script.expression.api.ExpressionContext;
import org.zenritec.script.expression.api.ExpressionEvaluator;
import org.zenritec.script.expression.api.ExpressionEvaluatorResult;
import org.zenritec.script.expression.aviator.function.AviatorBetweenInFunction;
import org.zenritec.script.expression.aviator.function.AviatorModalFunction;
import org.zenritec.sdk.toolkit.util.SystemClock;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * <code>Aviator</code> based expression evaluator, with the bool functions registered on its own
 * evaluator instance.
 */
public class AviatorExpressionEvaluator implements ExpressionEvaluator {

    private final AviatorEvaluatorInstance evaluator = AviatorEvaluator.newInstance();

    public AviatorExpressionEvaluator() {
        evaluator.addFunction(new AviatorBetweenInFunction());
        evaluator.addFunction(new AviatorModalFunction.AviatorMustFunction());
    }

    @Override
    public ExpressionEvaluatorResult evaluate(Expression expression, ExpressionContext context) {
        ExpressionEvaluatorResult result = new ExpressionEvaluatorResult();
        long start = SystemClock.nowTimeMillis();
        try {
            // The context's objects are copied, so the expression cannot change the context.
            Object obj = evaluator.execute(expression.getExpr(), CollUtil.map(context.getObjects()));
            result.setSuccess(true).setResult(obj);
            result.setUseTime(SystemClock.nowTimeMillis() - start);
        } catch (Exception e) {
            // Errors are recorded on the result instead of propagating, as in AviatorEngine.
            result.setException(e);
        }
        return result;
    }
}
