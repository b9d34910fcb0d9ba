/*
 * Holds an expression text together with the modality it belongs to. The four nested subclasses
 * each fix one modality and only pass the text through. Equality and hashing use the concrete
 * class, the text and the modality, and toString returns just the text. Each subclass's
 * no-argument constructor builds a default text from the modality's name followed by the literal
 * "(%s)", leaving the format slot unfilled.
 */
package org.zenritec.script.expression.aviator;

import java.util.Objects;

import org.zenritec.script.expression.api.ModalExpression;

public abstract class AviatorModalExpression implements ModalExpression {

    private static final long serialVersionUID = 6674610202746066194L;

    /**
     * Set once in the constructor and only read afterwards; equals and hashCode depend on it
     * together with expr.
     */
    private Modality modality;

    private String expr;

    protected AviatorModalExpression(Modality modality, String expr) {
        this.modality = modality;
        this.expr = expr;
    }

    @Override
    public Modality getModality() {
        return this.modality;
    }

    @Override
    public String getExpr() {
        return this.expr;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(this.expr, this.modality);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so instances of two different subclasses are
        // never equal, even when their text matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AviatorModalExpression other = (AviatorModalExpression) obj;
        // A null text is equal only to another null text, so two instances built with null and the
        // same modality are equal.
        if (this.expr == null) {
            if (other.expr != null) {
                return false;
            }
        } else if (!this.expr.equals(other.expr)) {
            return false;
        }
        // Modalities are compared by reference, not with equals.
        if (this.modality != other.modality) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns only the text, not the modality, so instances of two different subclasses with
        // the same text print identically.
        return getExpr();
    }

    public static class AviatorMustExpression extends AviatorModalExpression
            implements MustExpression {

        private static final long serialVersionUID = 6703034413828813159L;

        public AviatorMustExpression() {
            // The resulting text is MUST's name immediately followed by "(%s)"; the %s stays a
            // literal placeholder in the stored text.
            this(Modality.MUST.getName() + "(%s)");
        }

        public AviatorMustExpression(String expr) {
            super(Modality.MUST, expr);
        }
    }

    public static class AviatorMustNotExpression extends AviatorModalExpression
            implements MustNotExpression {

        private static final long serialVersionUID = 5255998662370070447L;

        public AviatorMustNotExpression() {
            this(Modality.MUST_NOT.getName() + "(%s)");
        }

        public AviatorMustNotExpression(String expr) {
            super(Modality.MUST_NOT, expr);
        }
    }

    public static class AviatorShouldExpression extends AviatorModalExpression
            implements ShouldExpression {

        private static final long serialVersionUID = 1397422223161014565L;

        public AviatorShouldExpression() {
            this(Modality.SHOULD.getName() + "(%s)");
        }

        public AviatorShouldExpression(String expr) {
            super(Modality.SHOULD, expr);
        }
    }

    public static class AviatorShouldNotExpression extends AviatorModalExpression
            implements ShouldNotExpression {

        private static final long serialVersionUID = -561713033496367680L;

        public AviatorShouldNotExpression() {
            this(Modality.SHOULD_NOT.getName() + "(%s)");
        }

        public AviatorShouldNotExpression(String expr) {
            super(Modality.SHOULD_NOT, expr);
        }
    }

}
