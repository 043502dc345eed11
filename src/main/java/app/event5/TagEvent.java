/*
 * EventHub event with a label and a hint, both nullable; the constructor takes label first.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class TagEvent extends EventHub.Event {
    @Nullable public final String hint;
    @Nullable public final String label;

    public TagEvent(@Nullable String label, @Nullable String hint) {
        this.label = label;
        this.hint = hint;
    }
}
