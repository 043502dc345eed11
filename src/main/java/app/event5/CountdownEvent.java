/*
 * EventHub event whose count is always 1, set by its only constructor.
 */
package app.event5;

import bus.EventHub;

public final class CountdownEvent extends EventHub.Event {

    public final int count;

    public CountdownEvent() {
        this.count = 1;
    }
}
