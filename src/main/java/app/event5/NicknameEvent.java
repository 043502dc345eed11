/*
 * EventHub event carrying a nickname string, possibly null, set by its constructor.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class NicknameEvent extends EventHub.Event {

    @Nullable
    public final String nickname;

    public NicknameEvent(@Nullable String nickname) {
        this.nickname = nickname;
    }
}
