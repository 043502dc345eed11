package app.flow;

import dispatchers.AbstractCoroutine;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ChannelCoroutine<T> extends AbstractCoroutine<T> {
    public ChannelCoroutine(coroutine.Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean handleChannelException(@NotNull Throwable th) {
        return (th instanceof FlowCancellationException) || handleException(th);
    }
}
