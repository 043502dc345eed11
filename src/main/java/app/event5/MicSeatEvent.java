/*
 * EventHub event with muted and locked flags; both mask constructors give locked false, and mask 3
 * from the empty constructor gives muted false.
 */
package app.event5;

import bus.EventHub;

public final class MicSeatEvent extends EventHub.Event {
    public final boolean muted;
    public final boolean locked;

    public MicSeatEvent(boolean muted, boolean locked) {
        this.muted = muted;
        this.locked = locked;
    }

    // bit 1 of mask clears muted
    public MicSeatEvent(int mask) {
        this((mask & 1) == 0, false);
    }

    public MicSeatEvent() {
        this(3);
    }
}
