package bus;

import app.image.EventBus2;

/** Names the events posted on the app's event bus (EventBus2). */
public final class EventHub {

    private EventHub() {
    }

    /** Base of the events posted through EventBus2.post. */
    public static class Event extends EventBus2.Event2 {
    }
}
