/*
 * Enumerates the Aviator operators the builder can emit. Each constant pairs a lookup name, the
 * native Aviator token or function, a String.format template and a flag for function-call form.
 * Constructing a constant registers it in three lookup maps in a nested holder class, so constants
 * can be found by name, by their own Expression, or by template text. eval checks the operand
 * count against the arity sets and fills the template, and evalNegation wraps that result in NOT's
 * template.
 */
package org.zenritec.script.expression.aviator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.zenritec.script.expression.api.Expression;
import org.zenritec.script.expression.api.ExpressionOperator;
import org.zenritec.script.expression.api.OperatorExpression;
import org.zenritec.sdk.toolkit.util.AssertUtil;

public enum AviatorExpressionOperator implements ExpressionOperator {

    //region Operators

    AND("and", "&&", "%s && %s", false),
    OR("or", "||", "%s || %s", false),
    NOT("not", "!", "!(%s)", false),
    EQ("eq", "==", "%s == %s", false),
    NEQ("neq", "!=", "%s != %s", false),
    GT("gt", ">", "%s > %s", false),
    LT("lt", "<", "%s < %s", false),
    GE("ge", ">=", "%s >= %s", false),
    LE("le", "<=", "%s <= %s", false),
    /**
     * The include template puts the sequence first, as include(seq, element); the builder's in()
     * swaps its operands to fit.
     */
    IN("in", "include", "include(%s, %s)", true),
    /**
     * Calls the custom "bool.between" function, the name BetweenInFunction uses; it is the only
     * three-operand operator.
     */
    BETWEEN("between", "bool.between", "bool.between(%s, %s, %s)", true);

    //endregion

    //region Members

    private static final String NEGATION_EXPRESSION = NOT.getExpr();

    /**
     * Lowercase lookup key used by resolveOperation and valueOfOperation.
     */
    private String operation;

    /**
     * Bare token or function name; the builder joins lists with it, e.g. "&&".
     */
    private String nativeOperator;

    /**
     * Format template with one %s per operand; also the key in EXPR_OPERATOR_MAPPING.
     */
    private String expr;

    /**
     * True only for IN and BETWEEN, whose templates are function calls rather than infix
     * operators.
     */
    private boolean functionOperator;

    /**
     * This constant's own Expression, whose text is the raw template.
     */
    private Expression expression;

    //endregion

    //region Construct

    AviatorExpressionOperator(String operation, String nativeOperator, String expr, boolean functionOperator) {
        this.operation = AssertUtil.notBlankOf(operation, "operation");
        this.nativeOperator = AssertUtil.notBlankOf(nativeOperator, "nativeOperator");
        this.expr = AssertUtil.notBlankOf(expr, "expr");
        this.functionOperator = functionOperator;
        // The expression holds this constant and its template, so getExpression().getOperator()
        // leads back here.
        this.expression = new AviatorOperatorExpression(this, this.expr);
        // write to DIC
        AviatorExpressionOperatorHolder.OPERATION_OPERATOR_MAPPING.put(this.operation, this);
        // These maps sit in a separate nested class because an enum constructor may not read the
        // enum's own non-constant static fields; the holder is initialised on first use, before
        // the first put. The Expression key defines no equals or hashCode, so valueOfExpression
        // finds it only through this same instance.
        AviatorExpressionOperatorHolder.EXPRESSION_OPERATOR_MAPPING.put(this.expression, this);
        AviatorExpressionOperatorHolder.EXPR_OPERATOR_MAPPING.put(this.expr, this);
    }

    //endregion

    //region override ExpressionOperator

    @Override
    public String getOperation() {
        return this.operation;
    }

    @Override
    public String getNativeOperator() {
        return this.nativeOperator;
    }

    @Override
    public Expression getExpression() {
        return this.expression;
    }

    @Override
    public String getExpr() {
        return this.expr;
    }

    @Override
    public ExpressionOperator getOperator() {
        return this;
    }

    @Override
    public String eval(Object... operands) {
        // A null operand array yields null rather than an exception, and evalNegation passes that
        // null on.
        if (null == operands) {
            return null;
        }
        // The arity checks are minimums: extra operands pass, and String.format ignores them, so
        // GT.eval("a", "b", "c") gives "a > b".
        if (AviatorExpressionOperators.UNARY_OPERATORS.contains(this)) {
            AssertUtil.assertTrue(operands.length >= 1);
        }
        if (AviatorExpressionOperators.BINARY_OPERATORS.contains(this)) {
            AssertUtil.assertTrue(operands.length >= 2);
        }
        if (AviatorExpressionOperators.TERNARY_OPERATORS.contains(this)) {
            AssertUtil.assertTrue(operands.length >= 3);
        }
        // EQ.eval("x", 1) gives "x == 1", and IN.eval("[1,2]", "x") gives "include([1,2], x)".
        return String.format(this.expr, operands);
    }

    @Override
    public String evalNegation(Object... operands) {
        String result = eval(operands);
        // NEGATION_EXPRESSION is NOT's template "!(%s)", so GT.evalNegation("a", "b") gives "!(a >
        // b)".
        return null == result ? null : String.format(NEGATION_EXPRESSION, result);
    }

    @Override
    public boolean isFunction() {
        return this.functionOperator;
    }

    //endregion

    //region static get operator

    public static Optional<AviatorExpressionOperator> resolveOperation(String operation) {
        // Lowercases the input because every key is lowercase: resolveOperation("GT") finds GT,
        // while valueOfOperation("GT") returns null; an unknown name gives an empty Optional.
        return operation == null ? Optional.empty() : Optional.ofNullable(AviatorExpressionOperatorHolder.OPERATION_OPERATOR_MAPPING.get(operation.toLowerCase()));
    }

    public static AviatorExpressionOperator valueOfOperation(String operation) {
        // Exact, case-sensitive match; an unknown or differently cased name gives null.
        return AviatorExpressionOperatorHolder.OPERATION_OPERATOR_MAPPING.get(operation);
    }

    public static AviatorExpressionOperator valueOfExpression(Expression expression) {
        // Matches only the instance returned by a constant's getExpression(), since the keys are
        // compared by identity.
        return AviatorExpressionOperatorHolder.EXPRESSION_OPERATOR_MAPPING.get(expression);
    }

    public static AviatorExpressionOperator valueOfExpression(String expression) {
        // The key is the full template: "%s || %s" finds OR, but a bare token such as "||" does
        // not.
        return AviatorExpressionOperatorHolder.EXPR_OPERATOR_MAPPING.get(expression);
    }

    //endregion

    /**
     * 数据操作符号表
     */
    private static class AviatorExpressionOperatorHolder {
        /**
         * Filled only by the enum constructors, once per constant, during class initialisation.
         */
        private static final Map<String, AviatorExpressionOperator> OPERATION_OPERATOR_MAPPING = new HashMap<>();

        private static final Map<Expression, AviatorExpressionOperator> EXPRESSION_OPERATOR_MAPPING = new HashMap<>();
        private static final Map<String, AviatorExpressionOperator> EXPR_OPERATOR_MAPPING = new HashMap<>();
    }

    /**
     * 数据操作符号分类
     */
    private static class AviatorExpressionOperators {

        /**
         * Each of the eleven constants sits in exactly one of these three sets, which fixes its
         * minimum operand count in eval.
         */
        private static final Set<AviatorExpressionOperator> UNARY_OPERATORS = new HashSet<>();
        private static final Set<AviatorExpressionOperator> BINARY_OPERATORS = new HashSet<>();
        private static final Set<AviatorExpressionOperator> TERNARY_OPERATORS = new HashSet<>();

        static {
            UNARY_OPERATORS.add(NOT);

            BINARY_OPERATORS.add(AND);
            BINARY_OPERATORS.add(OR);
            BINARY_OPERATORS.add(EQ);
            BINARY_OPERATORS.add(NEQ);
            BINARY_OPERATORS.add(GE);
            BINARY_OPERATORS.add(GT);
            BINARY_OPERATORS.add(LE);
            BINARY_OPERATORS.add(LT);
            BINARY_OPERATORS.add(IN);

            TERNARY_OPERATORS.add(BETWEEN);
        }
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to the constant that
     * created it.
     */
    private class AviatorOperatorExpression implements OperatorExpression {

        private static final long serialVersionUID = 6387793225145790820L;

        private ExpressionOperator operator;

        private String expr;

        private AviatorOperatorExpression(final ExpressionOperator operator, final String expr) {
            this.operator = AssertUtil.notNull(operator, "operator");
            this.expr = AssertUtil.notBlankOf(expr, "expr");
        }

        @Override
        public ExpressionOperator getOperator() {
            return this.operator;
        }

        @Override
        public String getExpr() {
            return this.expr;
        }

        @Override
        public String toString() {
            // Returns the raw template, so formatting this Expression into another template
            // inserts text such as "%s > %s".
            return getExpr();
        }
    }

    /**
     * Prints lookup results: " || " and "In" give null because EXPR keys are full templates, "eQ"
     * gives null because valueOfOperation is case-sensitive, and "lt" and "eq" resolve.
     */
    public static void main(String[] args) {
        System.out.println(AviatorExpressionOperators.BINARY_OPERATORS);
        System.out.println(AviatorExpressionOperator.valueOfExpression(" || "));
        System.out.println(AviatorExpressionOperator.valueOfExpression("In"));
        System.out.println(AviatorExpressionOperator.valueOfOperation("lt"));
        System.out.println(AviatorExpressionOperator.valueOfOperation("eq"));
        System.out.println(AviatorExpressionOperator.valueOfOperation("eQ"));
    }
}
