/*
 * Property read from a receiver of type T through get, with a getter function and a nullable
 * delegate for that receiver.
 */
package util;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Property1<T, V> extends Property<V>, Function1<T, V> {
    @NotNull
    PropertyGetter<T, V> getGetter();

    @Nullable
    Object getDelegate(T t);

    V get(T t);

    interface PropertyGetter<T, V> extends Property.PropertyAccessor<V>, Function1<T, V> {
    }
}
