package app.roomtype;

import java.util.Comparator;

/**
 * Adapts a two-argument function returning a Number into a Comparator.
 */
public final class ComparatorAdapter implements Comparator {
    public final ComparatorFunction function;

    public ComparatorAdapter(ComparatorFunction comparatorFunction) {
        this.function = comparatorFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The function's result is truncated to int, so it must not return null.
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
