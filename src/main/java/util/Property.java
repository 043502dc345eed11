/*
 * Callable property exposing const and lateinit flags and an accessor type.
 */
package util;

public interface Property<V> extends Callable2<V> {
    boolean isConst();

    boolean isLateinit();

    interface PropertyAccessor<V> extends Function3<V> {
    }
}
