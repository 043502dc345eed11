package app.event2;

import de.greenrobot.event.EventBus;
import common.BaseEvent;

public class EventPublisher {
    public static final EventBus bus = new EventBus();
    public static void post(BaseEvent event) {
        bus.post(event);
    }
}
