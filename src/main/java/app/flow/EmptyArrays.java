package app.flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class EmptyArrays {

    @NotNull
    public static final coroutine.Continuation<Unit>[] emptyContinuations = new coroutine.Continuation[0];
}
