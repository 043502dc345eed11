/*
 * EventHub event with no state; the int argument is not stored, so both constructors build alike.
 */
package app.event5;

import bus.EventHub;

public final class ExitEvent extends EventHub.Event {

    public ExitEvent(int unused) {
    }

    public ExitEvent() {
    }
}
