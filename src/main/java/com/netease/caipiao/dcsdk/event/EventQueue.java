/*
 * Buffers events under the queue's own lock and reports each new size to ThreadDispatcher. drain
 * returns every buffered event and empties the buffer in one locked step.
 */
package com.netease.caipiao.dcsdk.event;

import java.util.ArrayList;
import java.util.List;

import dispatch.ThreadDispatcher;

import dispatch.ThreadMode;

import util.Objects2;

public class EventQueue<T extends Event> {

    private List<T> events = new ArrayList<>();

    public synchronized void enqueue(final T object) {
        Objects2.checkNotNull(object);
        events.add(object);
        // Runs while still holding the lock, with the size after this add, e.g. 3 for the third
        // event since the last drain.
        ThreadDispatcher.dispatch(ThreadMode.ADD_EVENT, events.size());
    }

    public synchronized List<Event> drain() {
        Objects2.log("event getEvents");
        // Copying before clear keeps the returned list unaffected by later enqueues.
        List<Event> results = new ArrayList<>(events);
        events.clear();
        return results;
    }
}
