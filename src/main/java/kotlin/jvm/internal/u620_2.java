/*
 * Collects values into one list, either one at a time through א or spread out of a container
 * through ב.
 */
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class u620_2 {
    public final ArrayList<Object> א = new ArrayList<Object>(2);

    public final void א(Object value) {
        this.א.add(value);
    }

    /**
     * Null adds nothing, and neither does an empty array. Arrays, collections, iterables and
     * iterators are added in order, and anything else throws. Primitive arrays are not Object[],
     * so ב(new int[]{1}) throws UnsupportedOperationException.
     */
    public final void ב(Object values) {
        if (values == null) return;

        if (values instanceof Object[]) {
            Object[] array = (Object[]) values;
            if (!(array.length > 0)) {
                return;
            }

            // Capacity grows once for the whole array before the copy.
            this.א.ensureCapacity(this.א.size() + array.length);
            Collections.addAll(this.א, (Object[]) values);

        } else if (values instanceof Collection) {
            // Collections are matched before Iterable so that addAll can be used.
            this.א.addAll((Collection<?>) values);

        } else if (values instanceof Iterable) {
            for (Object value : (Iterable<?>) values) {
                this.א.add(value);
            }

        } else if (values instanceof Iterator) {
            for (Iterator<?> iter = (Iterator<?>) values; iter.hasNext(); ) {
                this.א.add(iter.next());
            }

        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + values.getClass());
        }
    }
}
