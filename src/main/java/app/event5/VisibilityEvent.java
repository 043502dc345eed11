package app.event5;

import bus.EventHub;

public final class VisibilityEvent extends EventHub.Event {

    public final boolean visible;

    /** The flag as the game's hide state: posted true when the game asks to be hidden. */
    public final boolean isHide;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
        this.isHide = visible;
    }

    /**
     * With no argument, visible defaults to false.
     */
    public VisibilityEvent() {
        this(false);
    }
}
