package app.event6;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

import app.trace.TraceLog;

/**
 * 用户拉黑
 */
public final class UserBlockEvent extends EventBus2.Event2 {
    @Nullable
    public final String userId;

    public UserBlockEvent(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public final String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/user/event/UserBlockEvent");
        String str = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/user/event/UserBlockEvent");
        return str;
    }
}
