// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    /** Error code for a group this device does not know. */
    public static final int ERR_GROUP_NOT_FOUND = 10010;

    protected V2TIMGroupManager() {
    }

    /** Creates a group owned by the logged-in user, so the group calls have one to find. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = groupID;
        info.groupType = groupType;
        info.groupName = groupName;
        info.owner = manager.getLoginUser();
        info.memberCount = 1;
        info.onlineCount = manager.getLoginUser() != null ? 1 : 0;
        manager.groups.put(groupID, info);
        if (callback != null) callback.onSuccess(groupID);
        for (V2TIMGroupListener listener : manager.groupListeners) {
            listener.onGroupCreated(groupID);
        }
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        if (groupIDList != null) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                V2TIMGroupInfo info = id == null ? null : V2TIMManager.getInstance().groups.get(id);
                if (info != null) {
                    r.resultCode = 0;
                    r.resultMessage = "";
                    r.groupInfo = info;
                } else {
                    r.resultCode = ERR_GROUP_NOT_FOUND;
                    r.resultMessage = "group not found";
                    r.groupInfo = new V2TIMGroupInfo();
                    r.groupInfo.groupID = id;
                }
                results.add(r);
            }
        }
        if (callback != null) callback.onSuccess(results);
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMGroupInfo info = groupID == null ? null : V2TIMManager.getInstance().groups.get(groupID);
        if (info == null) {
            if (callback != null) callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        // Any group this device knows gets its online count here; the real SDK answers this call
        // only for AVChatRoom groups.
        if (callback != null) callback.onSuccess(info.onlineCount);
    }
}
