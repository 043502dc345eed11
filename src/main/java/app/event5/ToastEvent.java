/*
 * EventHub event carrying toast text, possibly null, set by the constructor.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class ToastEvent extends EventHub.Event {
    @Nullable
    public final String text;

    public ToastEvent(@Nullable String text) {
        this.text = text;
    }
}
