/*
 * Carries a member-list payload: admin and guest counts with their caps, online and total member
 * counts, a tourist count, and a list of user entries. Gson binds each field to the JSON key of
 * the same name. Accessors only read or write a field between trace markers and do no validation,
 * so a field holds whatever the payload sent, or 0 or null when its key is missing.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 成员列表父类
 */
public class MemberParentBean implements IKeep {

    /**
     * The admin and guest counts and their caps are 32-bit ints, while the online and total counts
     * below are longs.
     */
    @SerializedName("adminCurrentNum")
    private int adminCurrentNum;//管理数量
    /**
     * Nothing ties a current count to its maximum. A caller that needs to check a value such as 3
     * of 5 admins must compare the two getters itself.
     */
    @SerializedName("adminMaxNum")
    private int adminMaxNum;//管理最大数量
    @SerializedName("guestCurrentNum")
    private int guestCurrentNum;//嘉宾数量
    @SerializedName("guestMaxNum")
    private int guestMaxNum;//嘉宾最大数量
    /**
     * onlineMemberNum and onlineNum come from separate keys, and the code here does not derive one
     * from the other.
     */
    @SerializedName("onlineMemberNum")
    private long onlineMemberNum;
    @SerializedName("onlineNum")
    private long onlineNum;
    @SerializedName("totalMemberNum")
    private long totalMemberNum;
    /**
     * The plural name touristNums must stay as it is to match the JSON key.
     */
    @SerializedName("touristNums")
    private int touristNums;
    /**
     * Gson maps each element to BlockedUserInfo; the field stays null when the key is absent.
     */
    @SerializedName("userList")
    private List<BlockedUserInfo> userList;

    /**
     * Like every getter here, it copies the field between beginTrace and endTrace and returns the
     * copy, so the trace span covers only the read.
     */
    public int getAdminCurrentNum() {
        TraceLog.beginTrace("getAdminCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        int adminCurrentNum = this.adminCurrentNum;
        TraceLog.endTrace("getAdminCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return adminCurrentNum;
    }

    public int getAdminMaxNum() {
        TraceLog.beginTrace("getAdminMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        int adminMaxNum = this.adminMaxNum;
        TraceLog.endTrace("getAdminMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return adminMaxNum;
    }

    public int getGuestCurrentNum() {
        TraceLog.beginTrace("getGuestCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        int guestCurrentNum = this.guestCurrentNum;
        TraceLog.endTrace("getGuestCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return guestCurrentNum;
    }

    public int getGuestMaxNum() {
        TraceLog.beginTrace("getGuestMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        int guestMaxNum = this.guestMaxNum;
        TraceLog.endTrace("getGuestMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return guestMaxNum;
    }

    /**
     * Returns a long, so a count above the int range is not truncated.
     */
    public long getOnlineMemberNum() {
        TraceLog.beginTrace("getOnlineMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        long onlineMemberNum = this.onlineMemberNum;
        TraceLog.endTrace("getOnlineMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return onlineMemberNum;
    }

    public long getOnlineNum() {
        TraceLog.beginTrace("getOnlineNum", "com/talbetix/soulu/common/data/MemberParentBean");
        long onlineNum = this.onlineNum;
        TraceLog.endTrace("getOnlineNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return onlineNum;
    }

    public long getTotalMemberNum() {
        TraceLog.beginTrace("getTotalMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        long totalMemberNum = this.totalMemberNum;
        TraceLog.endTrace("getTotalMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        return totalMemberNum;
    }

    public int getTouristNums() {
        TraceLog.beginTrace("getTouristNums", "com/talbetix/soulu/common/data/MemberParentBean");
        int touristNums = this.touristNums;
        TraceLog.endTrace("getTouristNums", "com/talbetix/soulu/common/data/MemberParentBean");
        return touristNums;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it also
     * change this bean.
     */
    public List<BlockedUserInfo> getUserList() {
        TraceLog.beginTrace("getUserList", "com/talbetix/soulu/common/data/MemberParentBean");
        List<BlockedUserInfo> userList = this.userList;
        TraceLog.endTrace("getUserList", "com/talbetix/soulu/common/data/MemberParentBean");
        return userList;
    }

    /**
     * Setters store values without range checks, so a negative count or one above its maximum is
     * accepted.
     */
    public void setAdminCurrentNum(int adminCurrentNum) {
        TraceLog.beginTrace("setAdminCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.adminCurrentNum = adminCurrentNum;
        TraceLog.endTrace("setAdminCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setAdminMaxNum(int adminMaxNum) {
        TraceLog.beginTrace("setAdminMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.adminMaxNum = adminMaxNum;
        TraceLog.endTrace("setAdminMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setGuestCurrentNum(int guestCurrentNum) {
        TraceLog.beginTrace("setGuestCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.guestCurrentNum = guestCurrentNum;
        TraceLog.endTrace("setGuestCurrentNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setGuestMaxNum(int guestMaxNum) {
        TraceLog.beginTrace("setGuestMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.guestMaxNum = guestMaxNum;
        TraceLog.endTrace("setGuestMaxNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setOnlineMemberNum(long onlineMemberNum) {
        TraceLog.beginTrace("setOnlineMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.onlineMemberNum = onlineMemberNum;
        TraceLog.endTrace("setOnlineMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setOnlineNum(long onlineNum) {
        TraceLog.beginTrace("setOnlineNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.onlineNum = onlineNum;
        TraceLog.endTrace("setOnlineNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setTotalMemberNum(long totalMemberNum) {
        TraceLog.beginTrace("setTotalMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
        this.totalMemberNum = totalMemberNum;
        TraceLog.endTrace("setTotalMemberNum", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    public void setTouristNums(int touristNums) {
        TraceLog.beginTrace("setTouristNums", "com/talbetix/soulu/common/data/MemberParentBean");
        this.touristNums = touristNums;
        TraceLog.endTrace("setTouristNums", "com/talbetix/soulu/common/data/MemberParentBean");
    }

    /**
     * Keeps the list reference as passed, so this bean and the caller share it, including a null.
     */
    public void setUserList(List<BlockedUserInfo> userList) {
        TraceLog.beginTrace("setUserList", "com/talbetix/soulu/common/data/MemberParentBean");
        this.userList = userList;
        TraceLog.endTrace("setUserList", "com/talbetix/soulu/common/data/MemberParentBean");
    }
}
