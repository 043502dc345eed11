package app.event2;

import de.greenrobot.event.EventBus;
import event.ComponentHolder;

public class EventPublisher {
    public static final EventBus bus = new EventBus();
    public static void post(ComponentHolder event) {
        bus.post(event);
    }
}
