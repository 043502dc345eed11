package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FusedChannelFlow<T> extends ChannelFlowOperator<T, T> {
    public FusedChannelFlow(flowcore.FlowCollector flow, CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow, int i2) {
        super(flow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? channels.BufferOverflow.SUSPEND : bufferOverflow);
    }

    public FusedChannelFlow(flowcore.FlowCollector flow, CoroutineContext context, int capacity, channels.BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public ChannelFlow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull channels.BufferOverflow onBufferOverflow) {
        return new FusedChannelFlow(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    @Nullable
    public Object flowCollect(@NotNull flowcore.FlowCollector2<? super T> flowCollector, @NotNull coroutine.Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(flowCollector, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
