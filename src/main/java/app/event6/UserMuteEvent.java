package app.event6;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class UserMuteEvent extends EventBus2.Event2 {
    @Nullable
    public final String target;
    public final boolean muted;

    public UserMuteEvent(@Nullable String target, boolean muted) {
        this.target = target;
        this.muted = muted;
    }
}
