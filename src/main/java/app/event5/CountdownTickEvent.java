/*
 * EventHub event pairing an int slot with a long duration, both fixed at construction.
 */
package app.event5;

import bus.EventHub;

public final class CountdownTickEvent extends EventHub.Event {
    public final long duration;
    public final int slot;
    public CountdownTickEvent(int slot, long duration) {
        this.slot = slot;
        this.duration = duration;
    }
}
