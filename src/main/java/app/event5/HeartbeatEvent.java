package app.event5;

import bus.EventHub;

public final class HeartbeatEvent extends EventHub.Event {

    /** The position in the popular room list that the heartbeat is for. */
    public final int id;

    public HeartbeatEvent() {
        this(0);
    }

    public HeartbeatEvent(int id) {
        this.id = id;
    }
}
