/*
 * EventHub event carrying an int progress value set at construction.
 */
package app.event5;

import bus.EventHub;

public final class ProgressEvent extends EventHub.Event {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }
}
