package app.data;

import app.trace.TraceLog;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupInfo extends ChatInfo {
    public List<V2TIMGroupMemberInfo> items;
    /** The group's own name, as the server gives it. */
    public String groupName;

    public GroupInfo() {
        items = new ArrayList<>();
        TraceLog.beginTrace("setType", "com/talbetix/soulu/common/data/ChatInfo");
        // 2 marks a group chat, see isGroupChat()
        chatType = 2;
        TraceLog.endTrace("setType", "com/talbetix/soulu/common/data/ChatInfo");
    }

    @Override
    public final void getGroupType() {
        TraceLog.beginTrace("getGroupType", "com/talbetix/soulu/common/data/GroupInfo");
        TraceLog.endTrace("getGroupType", "com/talbetix/soulu/common/data/GroupInfo");
    }
}
