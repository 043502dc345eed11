/*
 * Readable one-receiver property that also offers a setter, callable as a two-argument function
 * returning Unit.
 */
package util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface MutableProperty<T, V> extends Property1<T, V>, Property<V> {
    @NotNull
    MutablePropertySetter<T, V> getSetter();

    interface MutablePropertySetter<T, V> extends SetterFunction<V>, Function2<T, V, Unit> {
    }
}
