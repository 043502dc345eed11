package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionContext implements CoroutineContext {

    @NotNull
    public final CoroutineContext context;

    @NotNull
    public final Throwable exception;

    public ExceptionContext(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        this.exception = th;
        this.context = coroutineContext;
    }

    @Override // kotlin.coroutines.CoroutineContext
    @Nullable
    public final <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    @NotNull
    public final CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    @NotNull
    public final CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
