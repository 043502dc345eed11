/*
 * EventHub event carrying an avatar url, a text and an enabled flag; the constructor takes url
 * before text.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class AvatarChangeEvent extends EventHub.Event {
    public final boolean enabled;
    @Nullable public final String text;
    @Nullable public final String url;

    public AvatarChangeEvent(@Nullable String url, @Nullable String text, boolean enabled) {
        this.url = url;
        this.enabled = enabled;
        this.text = text;
    }
}
