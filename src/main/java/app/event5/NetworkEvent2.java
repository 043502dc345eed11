/*
 * EventHub event carrying a connected flag set at construction.
 */
package app.event5;

import bus.EventHub;

public final class NetworkEvent2 extends EventHub.Event {
    public final boolean connected;
    public NetworkEvent2(boolean connected) {
        this.connected = connected;
    }
}
