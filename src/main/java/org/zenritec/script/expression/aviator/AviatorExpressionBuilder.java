/*
 * Builds Aviator expression text by formatting operands into AviatorExpressionOperator templates,
 * in two parallel forms: one taking and returning Expression objects, one taking and returning
 * plain strings. The named helpers validate their operands and pass them to the two
 * buildExpression overloads, which call operator.eval; the Expression form then wraps the result
 * in a SimpleExpression. The list and array methods instead join any number of operands with the
 * operator's native "&&" or "||". The builder has no fields, and instances come from builder().
 */
package org.zenritec.script.expression.aviator;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.zenritec.script.expression.api.Expression;
import org.zenritec.script.expression.api.ExpressionBuilder;
import org.zenritec.script.expression.api.ExpressionOperator;
import org.zenritec.script.expression.api.SimpleExpression;
import org.zenritec.sdk.toolkit.util.AssertUtil;

/**
 * <code>Aviator</code> based expression builder.
 *
 */
public class AviatorExpressionBuilder implements ExpressionBuilder {

    //region construct

    private AviatorExpressionBuilder() {

    }

    //endregion

    //region build expression

    @Override
    public Expression buildExpression(ExpressionOperator operator, Expression... expressions) {
        // The operator and the array itself are checked before the per-element loop, so a null
        // array is reported as "expressions" rather than failing inside the loop.
        AssertUtil.notNull(operator, "operator");
        AssertUtil.notNull(expressions, "expressions");
        assertObjectsNotNull(expressions);
        // eval formats each Expression with %s, that is through its toString(), so the generated
        // text depends on how each Expression renders; operands rendering as "a" and "b" under EQ
        // give "a == b".
        return newExpression(operator.eval(expressions));
    }

    @Override
    public String buildExpression(ExpressionOperator operator, String... expressions) {
        AssertUtil.notNull(operator, "operator");
        AssertUtil.notNull(expressions, "expressions");
        // Operands must pass AssertUtil.notBlank, not just a null check, since an empty operand
        // would otherwise yield text such as " && b".
        assertObjectsNotBlank(expressions);
        // The cast hands the String array over as the operand list itself, so each string fills
        // one %s of the template in order.
        return operator.eval((Object[]) expressions);
    }

    @Override
    public Expression and(Expression left, Expression right) {
        // The operands are checked here and again inside buildExpression; both checks name a
        // failing operand by index, as expressions[0] or expressions[1].
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.AND, left, right);
    }

    @Override
    public String and(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.AND, left, right);
    }

    @Override
    public Expression or(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.OR, left, right);
    }

    @Override
    public String or(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.OR, left, right);
    }

    @Override
    public Expression not(Expression expr) {
        assertObjectsNotNull(expr);
        // NOT's template is "!(%s)", so the operand is grouped automatically: not("a || b") gives
        // "!(a || b)".
        return buildExpression(AviatorExpressionOperator.NOT, expr);
    }

    @Override
    public String not(String expr) {
        assertObjectsNotBlank(expr);
        return buildExpression(AviatorExpressionOperator.NOT, expr);
    }

    @Override
    public Expression equalTo(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.EQ, left, right);
    }

    @Override
    public String equalTo(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.EQ, left, right);
    }

    @Override
    public Expression notEqualTo(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.NEQ, left, right);
    }

    @Override
    public String notEqualTo(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.NEQ, left, right);
    }

    @Override
    public Expression greaterThan(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.GT, left, right);
    }

    @Override
    public String greaterThan(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.GT, left, right);
    }

    @Override
    public Expression lessThan(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.LT, left, right);
    }

    @Override
    public String lessThan(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.LT, left, right);
    }

    @Override
    public Expression greaterThanOrEqualTo(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.GE, left, right);
    }

    @Override
    public String greaterThanOrEqualTo(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.GE, left, right);
    }

    @Override
    public Expression lessThanOrEqualTo(Expression left, Expression right) {
        assertObjectsNotNull(left, right);
        return buildExpression(AviatorExpressionOperator.LE, left, right);
    }

    @Override
    public String lessThanOrEqualTo(String left, String right) {
        assertObjectsNotBlank(left, right);
        return buildExpression(AviatorExpressionOperator.LE, left, right);
    }

    @Override
    public Expression in(Expression... expressions) {
        // At least two operands are required before any element is checked.
        AssertUtil.assertTrue(AssertUtil.notNull(expressions, "expressions").length >= 2);
        assertObjectsNotNull(expressions);
        // Only the first two operands are used; extras pass the null check but are otherwise
        // ignored. in(x, list) gives "include(list, x)", as include takes the sequence first.
        return buildExpression(AviatorExpressionOperator.IN, expressions[1], expressions[0]);
    }

    @Override
    public String in(String... expressions) {
        AssertUtil.assertTrue(AssertUtil.notNull(expressions, "expressions").length >= 2);
        assertObjectsNotBlank(expressions);
        return buildExpression(AviatorExpressionOperator.IN, expressions[1], expressions[0]);
    }

    @Override
    public Expression between(Expression... expressions) {
        AssertUtil.assertTrue(AssertUtil.notNull(expressions, "expressions").length >= 3);
        assertObjectsNotNull(expressions);
        // Operands keep their order, giving "bool.between(target, lower, upper)", which matches
        // betweenIn(target, lowerLimit, upperLimit) in BetweenInFunction, also named
        // "bool.between"; operands past the third are checked but ignored by String.format.
        return buildExpression(AviatorExpressionOperator.BETWEEN, expressions[0], expressions[1], expressions[2]);
    }

    @Override
    public String between(String... expressions) {
        AssertUtil.assertTrue(AssertUtil.notNull(expressions, "expressions").length >= 3);
        assertObjectsNotBlank(expressions);
        return buildExpression(AviatorExpressionOperator.BETWEEN, expressions[0], expressions[1], expressions[2]);
    }

    @Override
    public Expression listMust(Expression... expressions) {
        // The array is checked with notEmptyArray before joining, so the join always has at least
        // one term.
        AssertUtil.notEmptyArray(expressions, "expressions");
        // Each term is parenthesised before joining so its own operators cannot regroup with the
        // neighbours: ["a || b", "c"] gives "(a || b) && (c)", and a single term gives "(a)".
        String joinedExpr = Arrays.stream(expressions)
                .map(e -> String.format("(%s)", e.getExpr()))
                .collect(Collectors.joining(String.format(" %s ", AviatorExpressionOperator.AND.getNativeOperator())));
        return new SimpleExpression(joinedExpr);
    }

    @Override
    public String arrayMust(String... expressions) {
        // Joins exactly as listMust does, but the individual strings are not blank-checked here,
        // unlike the buildExpression path.
        AssertUtil.notEmptyArray(expressions, "expressions");
        return Arrays.stream(expressions)
                .map(e -> String.format("(%s)", e))
                .collect(Collectors.joining(String.format(" %s ", AviatorExpressionOperator.AND.getNativeOperator())));
    }

    @Override
    public Expression listShould(Expression... expressions) {
        AssertUtil.notEmptyArray(expressions, "expressions");
        // Same joining as listMust but with " || ": ["a", "b"] gives "(a) || (b)".
        String joinedExpr = Arrays.stream(expressions)
                .map(e -> String.format("(%s)", e.getExpr()))
                .collect(Collectors.joining(String.format(" %s ", AviatorExpressionOperator.OR.getNativeOperator())));
        return new SimpleExpression(joinedExpr);
    }

    @Override
    public String arrayShould(String... expressions) {
        AssertUtil.notEmptyArray(expressions, "expressions");
        return Arrays.stream(expressions)
                .map(e -> String.format("(%s)", e))
                .collect(Collectors.joining(String.format(" %s ", AviatorExpressionOperator.OR.getNativeOperator())));
    }

    @Override
    public Expression enclose(Expression expr) {
        assertObjectsNotNull(expr);
        // encloseExpression already returns a SimpleExpression, and newExpression then wraps that
        // Expression as the value of a second SimpleExpression.
        return newExpression(encloseExpression(expr.getExpr()));
    }

    @Override
    public String enclose(String expr) {
        assertObjectsNotBlank(expr);
        // enclose("a || b") returns "(a || b)".
        return encloseExpr(expr);
    }

    //endregion

    //region build utils

    private Expression newExpression(Object obj) {
        // SimpleExpression takes any Object; here it receives either formatted text from eval or,
        // from enclose, another Expression.
        return new SimpleExpression(obj);
    }

    private Expression encloseExpression(String expr) {
        return newExpression(encloseExpr(expr));
    }

    private String encloseExpr(String expr) {
        return String.format("(%s)", expr);
    }

    /**
     * Reports the failing index, e.g. a null second operand is named "expressions[1]".
     */
    private void assertObjectsNotNull(Expression... expressions) {
        for (int i = 0; i < expressions.length; i++) {
            AssertUtil.notNull(expressions[i], String.format("expressions[%s]", i));
        }
    }

    private void assertObjectsNotBlank(String... expressions) {
        for (int i = 0; i < expressions.length; i++) {
            AssertUtil.notBlank(expressions[i], String.format("expressions[%s]", i));
        }
    }

    //endregion

    //region static builder

    public static AviatorExpressionBuilder builder() {
        // Returns a new instance on each call; since the builder holds no fields, any instance
        // behaves the same.
        return new AviatorExpressionBuilder();
    }
//endregion

}
