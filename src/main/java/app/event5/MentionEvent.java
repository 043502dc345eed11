/*
 * EventHub event carrying a mention name, which may be null, stored by its only constructor.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class MentionEvent extends EventHub.Event {

    @Nullable
    public final String mentionName;

    public MentionEvent(@Nullable String mentionName) {
        this.mentionName = mentionName;
    }
}
