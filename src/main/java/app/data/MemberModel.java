/*
 * Holds one member's profile as mapped from JSON by Gson, each field bound to its key through
 * @SerializedName. Only nickName, role, userId and userRole can be read from outside. Only
 * headAvatar, nickName, role, userId and userRole can be written; the other fields have no
 * accessor in this class. Every accessor wraps its single read or write between
 * TraceLog.beginTrace and TraceLog.endTrace, both called with the same method label and class
 * path, so the pair stays balanced on every call.
 */
package app.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class MemberModel {

    /**
     * The JSON key is "id", not "memberId", so renaming the key here breaks matching with incoming
     * data while renaming the field does not.
     */
    @SerializedName("id")
    private String memberId;

    public final String getNickName() {
        TraceLog.beginTrace("getNickName", "com/talbetix/soulu/common/data/MemberModel");
        String value = this.nickName;
        TraceLog.endTrace("getNickName", "com/talbetix/soulu/common/data/MemberModel");
        return value;
    }

    @SerializedName("age")
    private int age;

    /**
     * The other int fields start at 0, but gender starts at -1. Because the class has a
     * no-argument constructor, Gson runs this initializer, so a payload without a "gender" key
     * leaves -1 rather than 0.
     */
    @SerializedName("gender")
    private int gender = -1;

    /**
     * Returns the field bound to the "role" key, which is separate from userRole; setting one
     * never changes the other.
     */
    public final int getRole() {
        TraceLog.beginTrace("getRole", "com/talbetix/soulu/common/data/MemberModel");
        int value = this.role;
        TraceLog.endTrace("getRole", "com/talbetix/soulu/common/data/MemberModel");
        return value;
    }

    @SerializedName("userId")
    private String userId;

    @SerializedName("headAvatar")
    private String headAvatar;

    @SerializedName("effectsUrl")
    private String effectsUrl;

    public final String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/MemberModel");
        String value = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/MemberModel");
        return value;
    }

    @SerializedName("userRole")
    private int userRole;

    @SerializedName("level")
    private int level;

    public final int getUserRole() {
        TraceLog.beginTrace("getUserRole", "com/talbetix/soulu/common/data/MemberModel");
        int value = this.userRole;
        TraceLog.endTrace("getUserRole", "com/talbetix/soulu/common/data/MemberModel");
        return value;
    }

    @SerializedName("levelUrl")
    private String levelUrl;

    @SerializedName("aristocratStatus")
    private int aristocratStatus;

    @SerializedName("aristocratUrl")
    private String aristocratUrl;

    @SerializedName("userCharmLevel")
    private int userCharmLevel;

    @SerializedName("charmLevelUrl")
    private String charmLevelUrl;

    @SerializedName("newVipUrl")
    private String newVipUrl;

    @SerializedName("role")
    private int role;

    public final void setHeadAvatar(String headAvatar) {
        TraceLog.beginTrace("setHeadAvatar", "com/talbetix/soulu/common/data/MemberModel");
        this.headAvatar = headAvatar;
        TraceLog.endTrace("setHeadAvatar", "com/talbetix/soulu/common/data/MemberModel");
    }

    @SerializedName("nickName")
    private String nickName;

    public final void setNickName(String nickName) {
        TraceLog.beginTrace("setNickName", "com/talbetix/soulu/common/data/MemberModel");
        this.nickName = nickName;
        TraceLog.endTrace("setNickName", "com/talbetix/soulu/common/data/MemberModel");
    }

    public final void setRole(int role) {
        TraceLog.beginTrace("setRole", "com/talbetix/soulu/common/data/MemberModel");
        this.role = role;
        TraceLog.endTrace("setRole", "com/talbetix/soulu/common/data/MemberModel");
    }

    /**
     * dateTime is kept as the raw JSON string; nothing in this class parses it.
     */
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("pageNum")
    private int pageNum;

    public final void setUserId(String userId) {
        TraceLog.beginTrace("setUserId", "com/talbetix/soulu/common/data/MemberModel");
        this.userId = userId;
        TraceLog.endTrace("setUserId", "com/talbetix/soulu/common/data/MemberModel");
    }

    @SerializedName("userNewUrl")
    private String userNewUrl;

    public final void setUserRole(int userRole) {
        TraceLog.beginTrace("setUserRole", "com/talbetix/soulu/common/data/MemberModel");
        this.userRole = userRole;
        TraceLog.endTrace("setUserRole", "com/talbetix/soulu/common/data/MemberModel");
    }

    @SerializedName("experienceValue")
    private String experienceValue;
}
