/*
 * Links boolean functions to a ModalExpression.Modality. Each of the four nested interfaces fixes
 * getModality to one modality and defines FUNCTION_NAME as "bool." plus that modality's name.
 * getBoolName stays abstract, so implementers still supply it, and the inherited getFunctionName
 * is built from getBoolName rather than from FUNCTION_NAME.
 */
package org.zenritec.script.expression.api.function;

import org.zenritec.script.expression.api.ModalExpression;

public interface ModalFunction extends BoolExpressionFunction {

    ModalExpression.Modality getModality();

    interface MustFunction extends ModalFunction {

        /**
         * Built from the same BOOL_PREIFX as getBoolFunctionName, so it agrees with
         * getFunctionName only when an implementer's getBoolName returns the modality name.
         */
        String FUNCTION_NAME = BOOL_PREIFX + ModalExpression.Modality.MUST.getName();

        @Override
        default ModalExpression.Modality getModality() {
            return ModalExpression.Modality.MUST;
        }
    }

    interface MustNotFunction extends ModalFunction {

        String FUNCTION_NAME = BOOL_PREIFX + ModalExpression.Modality.MUST_NOT.getName();

        @Override
        default ModalExpression.Modality getModality() {
            return ModalExpression.Modality.MUST_NOT;
        }
    }

    interface ShouldFunction extends ModalFunction {

        String FUNCTION_NAME = BOOL_PREIFX + ModalExpression.Modality.SHOULD.getName();

        @Override
        default ModalExpression.Modality getModality() {
            return ModalExpression.Modality.SHOULD;
        }
    }

    interface ShouldNotFunction extends ModalFunction {

        String FUNCTION_NAME = BOOL_PREIFX + ModalExpression.Modality.SHOULD_NOT.getName();

        @Override
        default ModalExpression.Modality getModality() {
            return ModalExpression.Modality.SHOULD_NOT;
        }
    }
}
