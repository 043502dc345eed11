package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub when a filter is chosen, with the chosen filter's index (0 by default).
 */
public final class FilterEvent extends EventHub.Event {
    private final int index;

    public FilterEvent() {
        this(0);
    }

    public FilterEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
