package app.event5;

import bus.EventHub;

public final class VisibilityEvent extends EventHub.Event {

    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    /**
     * With no argument, visible defaults to false.
     */
    public VisibilityEvent() {
        this(false);
    }
}
