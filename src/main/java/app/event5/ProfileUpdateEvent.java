/*
 * EventHub event with mutable nickname, avatar and signature fields, null until a poster assigns
 * them.
 */
package app.event5;

import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class ProfileUpdateEvent extends EventHub.Event {
    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    @Nullable
    public String signature;
}
