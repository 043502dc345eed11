/*
 * Wraps a two-argument function as a Comparator, using the function's numeric result as the
 * comparison value.
 */
package app.roomtype;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2<Object, Object, Object> function;

    public ComparatorAdapter(Function2<Object, Object, Object> function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // A result that is not a Number fails the cast, and a fractional result is truncated by
        // intValue, so 0.5 compares as equal.
        return ((Number) this.function.invoke(o1, o2)).intValue();
    }
}
