/*
 * Marker type: an ExpressionContext for Aviator that adds no members.
 */
package org.zenritec.script.expression.aviator;

import org.zenritec.script.expression.api.ExpressionContext;

public interface AviatorExpressionContext extends ExpressionContext {
}
