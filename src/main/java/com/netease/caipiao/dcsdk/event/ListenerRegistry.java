/*
 * Maps each ListenerKey to one Listener in a plain HashMap, with no locking.
 */
package com.netease.caipiao.dcsdk.event;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry {

    private Map<ListenerKey, Listener> listeners = new HashMap<>();

    public void register(ListenerKey key, Listener listener) {
        // The first listener for a key stays; later ones for that key and null listeners are
        // ignored until unregister removes it.
        if (!listeners.containsKey(key) && listener != null) {
            listeners.put(key, listener);
        }
    }

    public void unregister(ListenerKey listener) {
        listeners.remove(listener);
    }


}
