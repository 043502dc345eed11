/*
 * Holds the three user lists from a search payload: friend, noJoinFamilyFriend and user. Gson maps
 * each list from the JSON key of the same name, with elements of type BlockedUserInfo. Each
 * accessor reads or writes its field between trace begin and end markers and does no filtering,
 * sorting or null handling, so a missing key leaves that list null. The three lists are
 * independent, and nothing here removes a user who appears in more than one of them.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索用户父类
 */
public class SearchUserParentBean implements IKeep {

    /**
     * Bound to the key friend; when the key is absent, this field stays null rather than becoming
     * an empty list.
     */
    @SerializedName("friend")
    private List<BlockedUserInfo> friend;
    /**
     * A separate list bound to noJoinFamilyFriend, filled only from that key.
     */
    @SerializedName("noJoinFamilyFriend")
    private List<BlockedUserInfo> noJoinFamilyFriend;
    /**
     * General user results bound to the key user.
     */
    @SerializedName("user")
    private List<BlockedUserInfo> user;

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<BlockedUserInfo> getFriend() {
        TraceLog.beginTrace("getFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        List<BlockedUserInfo> friend = this.friend;
        TraceLog.endTrace("getFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        return friend;
    }

    public List<BlockedUserInfo> getNoJoinFamilyFriend() {
        TraceLog.beginTrace("getNoJoinFamilyFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        List<BlockedUserInfo> noJoinFamilyFriend = this.noJoinFamilyFriend;
        TraceLog.endTrace("getNoJoinFamilyFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        return noJoinFamilyFriend;
    }

    public List<BlockedUserInfo> getUser() {
        TraceLog.beginTrace("getUser", "com/talbetix/soulu/common/data/SearchUserParentBean");
        List<BlockedUserInfo> user = this.user;
        TraceLog.endTrace("getUser", "com/talbetix/soulu/common/data/SearchUserParentBean");
        return user;
    }

    /**
     * Setters keep the given reference without copying it, and accept null.
     */
    public void setFriend(List<BlockedUserInfo> friend) {
        TraceLog.beginTrace("setFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        this.friend = friend;
        TraceLog.endTrace("setFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
    }

    public void setNoJoinFamilyFriend(List<BlockedUserInfo> noJoinFamilyFriend) {
        TraceLog.beginTrace("setNoJoinFamilyFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
        this.noJoinFamilyFriend = noJoinFamilyFriend;
        TraceLog.endTrace("setNoJoinFamilyFriend", "com/talbetix/soulu/common/data/SearchUserParentBean");
    }

    public void setUser(List<BlockedUserInfo> user) {
        TraceLog.beginTrace("setUser", "com/talbetix/soulu/common/data/SearchUserParentBean");
        this.user = user;
        TraceLog.endTrace("setUser", "com/talbetix/soulu/common/data/SearchUserParentBean");
    }
}
