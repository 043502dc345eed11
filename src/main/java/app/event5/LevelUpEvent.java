/*
 * EventHub event carrying one int level given at construction.
 */
package app.event5;

import bus.EventHub;

public final class LevelUpEvent extends EventHub.Event {
    public final int level;

    public LevelUpEvent(int level) {
        this.level = level;
    }
}
