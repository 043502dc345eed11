package app.flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCollector implements flowcore.FlowCollector2<Object> {

    @NotNull
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override // flowcore.FlowCollector2
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull coroutine.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
