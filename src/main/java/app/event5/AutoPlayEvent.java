/*
 * EventHub event whose only constructor fixes autoPlay to true.
 */
package app.event5;

import bus.EventHub;

public final class AutoPlayEvent extends EventHub.Event {

    public final boolean autoPlay;

    public AutoPlayEvent() {
        this.autoPlay = true;
    }
}
