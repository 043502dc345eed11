/*
 * Describes a callable with parameters, return type, type parameters, modifiers and visibility,
 * invoked positionally through call or by a parameter-keyed map through callBy.
 */
package util;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Callable2<R> extends AnnotatedElement {
    @NotNull
    List<Object> getParameters();

    @NotNull
    ReflectType getReturnType();

    @NotNull
    List<Object> getTypeParameters();

    R call(@NotNull Object... args);

    R callBy(@NotNull Map<Object, ?> args);

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    @Nullable
    KVisibility getVisibility();
}
