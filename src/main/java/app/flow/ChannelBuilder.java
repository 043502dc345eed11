package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface ChannelBuilder<T> extends flowcore.FlowCollector<T> {

    @NotNull
    flowcore.FlowCollector<T> buildChannel(@NotNull CoroutineContext context, int capacity, @NotNull channels.BufferOverflow onBufferOverflow);


    final class Defaults {
        public static flowcore.FlowCollector buildChannel(ChannelBuilder channelBuilder, CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow, int i2) {
            if ((i2 & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                i = -3;
            }
            if ((i2 & 4) != 0) {
                bufferOverflow = channels.BufferOverflow.SUSPEND;
            }
            return channelBuilder.buildChannel(coroutineContext, i, bufferOverflow);
        }
    }
}
