/*
 * EventHub event carrying a single focused flag set at construction.
 */
package app.event5;

import bus.EventHub;

public final class FocusEvent extends EventHub.Event {
    public final boolean focused;
    public FocusEvent(boolean focused) {
        this.focused = focused;
    }
}
