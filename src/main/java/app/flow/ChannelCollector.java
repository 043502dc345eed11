package app.flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelCollector<T> implements flowcore.FlowCollector2<T> {

    @NotNull
    public final channels.ChannelSender<T> channel;


    public ChannelCollector(@NotNull channels.Channel channel) {
        this.channel = channel;
    }

    @Override // flowcore.FlowCollector2
    @Nullable
    public final Object emit(T t, @NotNull coroutine.Continuation<? super Unit> continuation) {
        Object send = this.channel.send(t, continuation);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
