package org.zenritec.script.expression.aviator.function;

import com.googlecode.aviator.runtime.function.AbstractFunction;
import com.googlecode.aviator.runtime.type.AviatorBoolean;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.Map;

import org.springframework.expression.ExpressionException;
import org.zenritec.script.expression.api.function.BetweenInFunction;

/**
 * Aviator function of three arguments that returns TRUE when the target lies within a range whose
 * lower and upper limits are both inclusive. Each limit is checked with AviatorObject.compare
 * against the same env. When all three argument objects are null, the smoothNull flag decides
 * between returning TRUE and throwing. Any other null argument always throws.
 */
public class AviatorBetweenInFunction extends AbstractFunction
        implements BetweenInFunction {

    private static final long serialVersionUID = -1656904952461867933L;

    /**
     * Fixed at construction; the no-argument constructor leaves it false, so the all-null case
     * throws.
     */
    private boolean smoothNull;

    public AviatorBetweenInFunction() {
        this(false);
    }

    public AviatorBetweenInFunction(boolean smoothNull) {
        super();
        this.smoothNull = smoothNull;
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject target,
                              AviatorObject lowerLimit, AviatorObject upperLimit
    ) {
        String illegalArgsErrorMsg =
                String.format(
                        "Illegal arguments: target %s, lowerLimit %s, upperLimit %s .",
                        target, lowerLimit, upperLimit
                );

        // The checks look at the argument objects themselves, not the values they wrap. A null
        // target with only one null limit always throws, whatever smoothNull is.
        if (null == target) {
            if (null == lowerLimit && null == upperLimit) {
                if (isSmoothNull()) {
                    return AviatorBoolean.TRUE;
                } else {
                    throw new ExpressionException(illegalArgsErrorMsg);
                }
            } else {
                throw new ExpressionException(illegalArgsErrorMsg);
            }
        }

        if (null == lowerLimit || null == upperLimit) {
            throw new ExpressionException(illegalArgsErrorMsg);
        }

        int lowerBoundary = target.compare(lowerLimit, env);
        int upperBoundary = target.compare(upperLimit, env);

        // Both ends are inclusive: for target 5, lower 1 and upper 5, the comparisons give a
        // positive result and 0, so the result is TRUE.
        boolean result = lowerBoundary >= 0 && upperBoundary <= 0;

        return result ? AviatorBoolean.TRUE : AviatorBoolean.FALSE;
    }

    @Override
    public String getName() {
        // The Aviator name is whatever the implemented interface's getFunctionName returns.
        return getFunctionName();
    }

    @Override
    public boolean isSmoothNull() {
        return this.smoothNull;
    }
}
