package app.event5;

import bus.EventHub;

public final class HeartbeatEvent extends EventHub.Event {

    public HeartbeatEvent() {
    }

    /**
     * The int argument is ignored, so both constructors build the same event.
     */
    public HeartbeatEvent(int unused) {
    }
}
