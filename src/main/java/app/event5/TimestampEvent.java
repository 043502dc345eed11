/*
 * EventHub event carrying an optional Long timestamp; the no-argument constructor leaves it null,
 * not zero.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class TimestampEvent extends EventHub.Event {

    @Nullable
    public final Long timestamp;

    public TimestampEvent(@Nullable Long timestamp) {
        this.timestamp = timestamp;
    }

    public TimestampEvent() {
        this(null);
    }
}
