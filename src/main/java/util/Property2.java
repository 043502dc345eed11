/*
 * Property over two receivers, also usable as a two-argument function.
 */
package util;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface Property2<D, E, V> extends Property<V>, Function2<D, E, V> {
    @NotNull
    void getGetter();
}
