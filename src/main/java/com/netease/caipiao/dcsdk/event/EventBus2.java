/*
 * Process-wide singleton that feeds posted events into one shared EventQueue and hands them back
 * in batches through takeEvents.
 */
package com.netease.caipiao.dcsdk.event;

import java.util.List;

public class EventBus2 {

    private EventQueue<Event> queue = new EventQueue<>();

    private static EventBus2 instance = new EventBus2();

    public static EventBus2 getInstance() {
        return instance;
    }

    private EventBus2() { }

    public void post(Event event) {
        // Null events are dropped here, so post never trips EventQueue's not-null check.
        if (event != null) {
            queue.enqueue(event);
        }
    }

    public List<Event> takeEvents() {
        return queue.drain();
    }

}
