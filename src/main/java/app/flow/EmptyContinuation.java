package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class EmptyContinuation implements coroutine.Continuation<Object> {

    @NotNull
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override // coroutine.Continuation
    @NotNull
    public CoroutineContext getContext() {
        return context;
    }

    @Override // coroutine.Continuation
    public void resumeWith(@NotNull Object result) {
    }
}
