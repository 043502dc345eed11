/*
 * EventHub event holding a tag and the UserInfo that UserInfoService.getUserInfo returns while the
 * event is built. getUserInfo hands back that stored value inside a TraceLog begin and end pair.
 */
package app.event5;

import bus.EventHub;
import app.session.UserInfoService;
import app.trace.TraceLog;

import com.talbetix.soulu.common.data.UserInfo;

import org.jetbrains.annotations.Nullable;

public final class RoomSendMsgEvent extends EventHub.Event {

    @Nullable
    public final UserInfo userInfo;

    @Nullable
    public final String tag;

    public RoomSendMsgEvent() {
        // Mask 3 has bit 1 set, so the null tag passed here becomes an empty string.
        this(null, 3);
    }

    @Nullable
    public final UserInfo getUserInfo() {
        TraceLog.beginTrace("getUserInfo", "com/talbetix/soulu/common/event/RoomSendMsgEvent");
        TraceLog.endTrace("getUserInfo", "com/talbetix/soulu/common/event/RoomSendMsgEvent");
        return userInfo;
    }

    public RoomSendMsgEvent(String tag, int mask) {
        // Read at construction, so a later change to the user leaves this event's userInfo as it
        // was.
        UserInfo info = UserInfoService.getUserInfo();
        // bit 1 of mask selects the default empty tag
        this.tag = (mask & 1) != 0 ? "" : tag;
        this.userInfo = info;
    }
}
