/*
 * An event type for EventBus2 that carries one read-only enabled flag. The no-argument constructor
 * sets the flag to true.
 */
package app.event.state;

import app.image.EventBus2;

public final class ExchangeEvent extends EventBus2.Event2 {
    public final boolean enabled;

    public ExchangeEvent() {
        this(true);
    }

    public ExchangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
