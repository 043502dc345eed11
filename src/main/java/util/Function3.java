/*
 * Callable that is also a Kotlin Function, adding function modifier flags.
 */
package util;

import kotlin.Function;

public interface Function3<R> extends Callable2<R>, Function<R> {
    boolean isExternal();

    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();
}
