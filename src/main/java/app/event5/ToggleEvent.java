/*
 * EventHub event pairing a boolean flag with an int index, both final.
 */
package app.event5;

import bus.EventHub;

public final class ToggleEvent extends EventHub.Event {

    public final boolean flag;
    public final int index;

    public ToggleEvent(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }
}
