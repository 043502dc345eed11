/*
 * EventHub event carrying reply text, which may be null, from its constructor.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class ReplyEvent extends EventHub.Event {

    @Nullable
    public final String text;

    public ReplyEvent(@Nullable String text) {
        this.text = text;
    }
}
