/*
 * Event with an optional index and timestamp; either may be null, so receivers must check before
 * unboxing.
 */
package app.valrilor.queue;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class ValriLorEventPayload extends EventBus2.Event2 {

    @Nullable
    public final Integer index;

    @Nullable
    public final Long timeStamp;

    public ValriLorEventPayload(@Nullable Integer index, @Nullable Long timeStamp) {

        this.timeStamp = timeStamp;
        this.index = index;
    }
}
