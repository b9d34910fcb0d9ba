/*
 * Decides whether a target lies within an inclusive range for the "bool.between" expression
 * function. Numbers and numeric strings are converted to BigDecimal and compared by value, and
 * other values are compared through Comparable. Every rejected input raises ExpressionException
 * with one shared message naming all three arguments. getBoolName supplies "between", so the
 * function name built by BoolExpressionFunction matches FUNCTION_NAME.
 */
package org.zenritec.script.expression.api.function;

import java.math.BigDecimal;

import org.zenritec.script.expression.api.ExpressionException;
import org.zenritec.sdk.toolkit.util.lang.NumUtil;

public interface BetweenInFunction extends BoolExpressionFunction {

    String FUNCTION_NAME = "bool.between";

    default boolean betweenIn(Object target, Object lowerLimit, Object upperLimit) {
        // The message is built before any check so that every failure path below reports the same
        // three raw argument values.
        String illegalArgsErrorMsg = String.format("Illegal arguments: target %s, lowerLimit %s, upperLimit %s .",
                                                   target,
                                                   lowerLimit,
                                                   upperLimit);
        //检查入参
        if (null == target) {
            // A null target is accepted only when both limits are also null and isSmoothNull() is
            // true; any other null target falls through to the throw.
            if (null == lowerLimit && null == upperLimit) {
                if (this.isSmoothNull()) {
                    // if smooth null then return true
                    return true;
                }
            }
            throw new ExpressionException(illegalArgsErrorMsg);
        }
        // After this point all three arguments are non-null, so the conversions and compareTo
        // calls below never see null.
        if (null == lowerLimit || null == upperLimit) {
            throw new ExpressionException(illegalArgsErrorMsg);
        }
        BigDecimal targetNumber = null;
        BigDecimal lowerLimitNumber = null;
        BigDecimal upperLimitNumber = null;
        // Only the target's type chooses the branch. A numeric or string target forces both limits
        // through numeric conversion too, so betweenIn("5", 1, "10") compares 5 with 1 and 10 as
        // numbers, and any exception from NumUtil is wrapped in ExpressionException.
        if (target instanceof Number || target instanceof String) {
            //检查类型 如果都是数字，按数字的大小比较, 使用BigDecimal比较
            if (target instanceof Number) {
                // Going through toString keeps the decimal text, and BigDecimal.compareTo ignores
                // scale, so an Integer 5 and a Double 5.0 compare as equal.
                targetNumber = new BigDecimal(target.toString());
            } else {
                try {
                    targetNumber = NumUtil.toBigDecimal(target);
                } catch (Exception e) {
                    throw new ExpressionException(illegalArgsErrorMsg, e);
                }
            }
            if (lowerLimit instanceof Number) {
                lowerLimitNumber = new BigDecimal(lowerLimit.toString());
            } else {
                try {
                    lowerLimitNumber = NumUtil.toBigDecimal(lowerLimit);
                } catch (Exception e) {
                    throw new ExpressionException(illegalArgsErrorMsg, e);
                }
            }
            if (upperLimit instanceof Number) {
                upperLimitNumber = new BigDecimal(upperLimit.toString());
            } else {
                try {
                    upperLimitNumber = NumUtil.toBigDecimal(upperLimit);
                } catch (Exception e) {
                    throw new ExpressionException(illegalArgsErrorMsg, e);
                }
            }
        } else {
            // A target that is not Comparable skips this check; the cast below then throws
            // ClassCastException, which is caught and wrapped, as is a compareTo between
            // incompatible types.
            if (target instanceof Comparable
                    && (!(lowerLimit instanceof Comparable) || !(upperLimit instanceof Comparable))) {
                throw new ExpressionException(illegalArgsErrorMsg);
            }
            try {
                int lowerBoundary = ((Comparable) target).compareTo((Comparable) lowerLimit);
                int upperBoundary = ((Comparable) target).compareTo((Comparable) upperLimit);
                return lowerBoundary >= 0 && upperBoundary <= 0;
            } catch (Exception e) {
                throw new ExpressionException(illegalArgsErrorMsg, e);
            }
        }
        int lowerBoundary = targetNumber.compareTo(lowerLimitNumber);
        int upperBoundary = targetNumber.compareTo(upperLimitNumber);
        // Both ends are inclusive: target 10 with limits 1 and 10 gives upperBoundary 0, so the
        // result is true. Reversed limits (lower 10, upper 1) give false for every target, e.g. 5
        // fails 5 >= 10.
        return lowerBoundary >= 0 && upperBoundary <= 0;
    }

    @Override
    default String getBoolName() {
        return "between";
    }
}
