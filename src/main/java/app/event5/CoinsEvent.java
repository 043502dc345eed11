/*
 * EventHub event with an optional Integer code; the no-argument constructor leaves code null.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class CoinsEvent extends EventHub.Event {

    @Nullable
    public final Integer code;

    public CoinsEvent(@Nullable Integer code) {
        this.code = code;
    }

    public CoinsEvent() {
        this(null);
    }
}
