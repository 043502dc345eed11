package app.event6;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

import app.trace.TraceLog;

/**
 * 修改用户类型/角色
 */
public final class ChangeUserTypeEvent extends EventBus2.Event2 {

    @Nullable
    public final String extra;

    public final int finalType;

    public ChangeUserTypeEvent(@Nullable String extra, int finalType) {
        this.extra = extra;
        this.finalType = finalType;
    }

    public final int getFinalType() {
        TraceLog.beginTrace("getFinalType", "com/talbetix/soulu/common/user/event/ChangeUserTypeEvent");
        int type = this.finalType;
        TraceLog.endTrace("getFinalType", "com/talbetix/soulu/common/user/event/ChangeUserTypeEvent");
        return type;
    }
}
