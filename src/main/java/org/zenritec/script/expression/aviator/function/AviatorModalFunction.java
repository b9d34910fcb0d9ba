/*
 * Base for Aviator functions that apply a modality, registered under the name from
 * getFunctionName. The MUST variant takes one argument and resolves it against env. It turns an
 * array, Collection, Iterator or Iterable into an Object[]. It returns TRUE only when every
 * element is exactly Boolean.TRUE. Any value that is not one of these sequence types goes to the
 * inherited one-argument call.
 */
package org.zenritec.script.expression.aviator.function;

import com.googlecode.aviator.runtime.function.AbstractFunction;
import com.googlecode.aviator.runtime.type.AviatorBoolean;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.zenritec.script.expression.api.ExpressionException;
import org.zenritec.script.expression.api.function.ModalFunction;
import org.zenritec.sdk.toolkit.util.ClassUtil;
import org.zenritec.sdk.toolkit.util.lang.ArrayUtil;

public abstract class AviatorModalFunction extends AbstractFunction
        implements ModalFunction {

    private static final long serialVersionUID = 8881377138281211921L;


    protected AviatorModalFunction() {
        super();
    }

    @Override
    public String getName() {
        return getFunctionName();
    }

    public static class AviatorMustFunction extends AviatorModalFunction
            implements ModalFunction.MustFunction {

        private static final long serialVersionUID = -6651763065222024961L;

        @Override
        public String getBoolName() {
            // The boolean name is the same text as the modality's name.
            return getModality().getName();
        }

        @Override
        public AviatorObject call(Map<String, Object> env, AviatorObject items) {
            String illegalArgsErrorMsg =
                    String.format("Illegal arguments: items %s.", items);

            if (null == items) {
                throw new ExpressionException(illegalArgsErrorMsg);
            }

            // Resolves the argument to its runtime value in env, so a variable name yields the
            // bound value. An unbound or null value is rejected below.
            Object itemsObj = items.getValue(env);

            if (null == itemsObj) {
                throw new ExpressionException(illegalArgsErrorMsg);
            }

            Object[] itemsArray = null;

            if (ArrayUtil.isArray(itemsObj)) {
                try {
                    // Any failure while casting the array to Object[] is rethrown wrapped in
                    // ExpressionException.
                    itemsArray = ClassUtil.cast(itemsObj, Object[].class);
                } catch (Exception e) {
                    throw new ExpressionException(e);
                }
            } else if (itemsObj instanceof Collection ||
                    itemsObj instanceof Iterator ||
                    itemsObj instanceof Iterable) {
                // A passed Iterator is drained by this call, so it cannot be read again
                // afterwards.
                Iterator<?> iterator = itemsObj instanceof Iterator
                        ? (Iterator<?>) itemsObj : ((Iterable<?>) itemsObj).iterator();
                List<Object> itemList = new ArrayList<>();
                iterator.forEachRemaining(itemList::add);
                itemsArray = itemList.toArray();
            }

            // MUST holds when every item is true; any other value passes to the inherited
            // one-argument call.
            if (null != itemsArray) {
                for (Object item : itemsArray) {
                    // Only the Boolean TRUE value counts: for [true, "true"] the string fails the
                    // check and FALSE is returned, and a null element fails likewise.
                    if (!Boolean.TRUE.equals(item)) {
                        return AviatorBoolean.FALSE;
                    }
                }
                // An empty array or collection has no failing element, so it yields TRUE.
                return AviatorBoolean.TRUE;
            }
            return super.call(env, items);
        }
    }
}
