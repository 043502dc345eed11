package app.flow;

import org.jetbrains.annotations.NotNull;

public abstract class Waiter<F> {
    public abstract boolean tryAwait(SharedFlowOwner owner);

    @NotNull
    public abstract coroutine.Continuation[] awaitingContinuations(SharedFlowOwner owner);
}
