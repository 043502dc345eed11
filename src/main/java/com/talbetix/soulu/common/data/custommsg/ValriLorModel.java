/*
 * Holds one custom message about a turntable as a Gson data model: a user's id, name, avatar and
 * permission codes, a room id, several timestamps, status codes, a URL and a list of turntable
 * entries, each read from the JSON key in its @SerializedName annotation. Callers read and
 * overwrite the values through plain getters and setters, each of which brackets its one field
 * access with TraceLog.beginTrace and TraceLog.endTrace using its own name and the class path.
 * Entries in the list are TurntableItemDTO objects, which offer only getters once parsed.
 */
package com.talbetix.soulu.common.data.custommsg;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.List;

public class ValriLorModel implements IKeep {

    /**
     * The int codes clickType, managerAuth, messageType, turntableStatus, userAuth and openStatus
     * carry no constants or checks here, so any integer the JSON holds is stored as is, and a
     * missing key gives 0.
     */
    @SerializedName("clickType")
    private int clickType;
    @SerializedName("managerAuth")
    private int managerAuth;
    @SerializedName("messageType")
    private int messageType;
    @SerializedName("turntableStatus")
    private int turntableStatus;
    @SerializedName("turntableUrl")
    private String turntableUrl;
    /**
     * type is a String, distinct from the int messageType; both are stored without validation, and
     * a missing key leaves type null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userAuth")
    private int userAuth;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("userName")
    private String userName;
    /**
     * The three long timestamps endTimeStamp, systemTimeStamp and timeStamp have no unit or
     * relation enforced here; each is copied verbatim from the JSON and reads 0 when its key is
     * absent, so a 0 can mean the key was missing.
     */
    @SerializedName("endTimeStamp")
    private long endTimeStamp;
    @SerializedName("openStatus")
    private int openStatus;
    @SerializedName("resultId")
    private String resultId;
    /**
     * Kept as a String, so an id sent as "007" keeps its leading zeros instead of becoming the
     * number 7.
     */
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("systemTimeStamp")
    private long systemTimeStamp;
    @SerializedName("timeStamp")
    private long timeStamp;
    /**
     * Gson builds a List of TurntableItemDTO from a JSON array under this key; an absent key
     * leaves the field null, while an empty array gives an empty list, so both cases can reach
     * callers.
     */
    @SerializedName("turntableItem")
    private List<TurntableItemDTO> turntableItem;

    public int getClickType() {
        TraceLog.beginTrace("getClickType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        // Copying to a local before endTrace returns the value read inside the traced span; every
        // getter in this class follows this pattern.
        int clickType = this.clickType;
        TraceLog.endTrace("getClickType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return clickType;
    }

    /**
     * No conversion happens on read: a JSON value of 42 comes back as exactly 42L with no unit
     * applied.
     */
    public long getEndTimeStamp() {
        TraceLog.beginTrace("getEndTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        long endTimeStamp = this.endTimeStamp;
        TraceLog.endTrace("getEndTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return endTimeStamp;
    }

    /**
     * Returns the avatar string exactly as received, null if the key was absent; no URL or path
     * handling happens here.
     */
    public String getHeadAvatar() {
        TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String headAvatar = this.headAvatar;
        TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return headAvatar;
    }

    public int getManagerAuth() {
        TraceLog.beginTrace("getManagerAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        int managerAuth = this.managerAuth;
        TraceLog.endTrace("getManagerAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return managerAuth;
    }

    public int getMessageType() {
        TraceLog.beginTrace("getMessageType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        int messageType = this.messageType;
        TraceLog.endTrace("getMessageType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return messageType;
    }

    public int getOpenStatus() {
        TraceLog.beginTrace("getOpenStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        int openStatus = this.openStatus;
        TraceLog.endTrace("getOpenStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return openStatus;
    }

    public String getResultId() {
        TraceLog.beginTrace("getResultId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String resultId = this.resultId;
        TraceLog.endTrace("getResultId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return resultId;
    }

    public String getRoomId() {
        TraceLog.beginTrace("getRoomId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String roomId = this.roomId;
        TraceLog.endTrace("getRoomId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return roomId;
    }

    public long getSystemTimeStamp() {
        TraceLog.beginTrace("getSystemTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        long systemTimeStamp = this.systemTimeStamp;
        TraceLog.endTrace("getSystemTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return systemTimeStamp;
    }

    public long getTimeStamp() {
        TraceLog.beginTrace("getTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        long timeStamp = this.timeStamp;
        TraceLog.endTrace("getTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return timeStamp;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the result changes this model's list too.
     */
    public List<TurntableItemDTO> getTurntableItem() {
        TraceLog.beginTrace("getTurntableItem", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        List<TurntableItemDTO> turntableItem = this.turntableItem;
        TraceLog.endTrace("getTurntableItem", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return turntableItem;
    }

    /**
     * turntableStatus and openStatus are separate fields with separate keys; updating one through
     * its setter leaves the other untouched.
     */
    public int getTurntableStatus() {
        TraceLog.beginTrace("getTurntableStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        int turntableStatus = this.turntableStatus;
        TraceLog.endTrace("getTurntableStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return turntableStatus;
    }

    public String getTurntableUrl() {
        TraceLog.beginTrace("getTurntableUrl", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String turntableUrl = this.turntableUrl;
        TraceLog.endTrace("getTurntableUrl", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return turntableUrl;
    }

    /**
     * Returns the JSON "type" string, not messageType; the two can disagree because nothing here
     * ties them together.
     */
    public String getType() {
        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String type = this.type;
        TraceLog.endTrace("getType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return type;
    }

    public int getUserAuth() {
        TraceLog.beginTrace("getUserAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        int userAuth = this.userAuth;
        TraceLog.endTrace("getUserAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return userAuth;
    }

    /**
     * Independent of UserAccount's userId; nothing in this class links or checks the two values.
     */
    public String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String userId = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return userId;
    }

    public String getUserName() {
        TraceLog.beginTrace("getUserName", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        String userName = this.userName;
        TraceLog.endTrace("getUserName", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        return userName;
    }

    /**
     * Setters store the argument without range or null checks, so for example setClickType(-1) is
     * kept and later returned as -1.
     */
    public void setClickType(int clickType) {
        TraceLog.beginTrace("setClickType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.clickType = clickType;
        TraceLog.endTrace("setClickType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setEndTimeStamp(long endTimeStamp) {
        TraceLog.beginTrace("setEndTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.endTimeStamp = endTimeStamp;
        TraceLog.endTrace("setEndTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setHeadAvatar(String headAvatar) {
        TraceLog.beginTrace("setHeadAvatar", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.headAvatar = headAvatar;
        TraceLog.endTrace("setHeadAvatar", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setManagerAuth(int managerAuth) {
        TraceLog.beginTrace("setManagerAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.managerAuth = managerAuth;
        TraceLog.endTrace("setManagerAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    /**
     * Changes only this field; type is not updated to match, so the two can drift apart after this
     * call.
     */
    public void setMessageType(int messageType) {
        TraceLog.beginTrace("setMessageType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.messageType = messageType;
        TraceLog.endTrace("setMessageType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setOpenStatus(int openStatus) {
        TraceLog.beginTrace("setOpenStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.openStatus = openStatus;
        TraceLog.endTrace("setOpenStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setResultId(String resultId) {
        TraceLog.beginTrace("setResultId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.resultId = resultId;
        TraceLog.endTrace("setResultId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setRoomId(String roomId) {
        TraceLog.beginTrace("setRoomId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.roomId = roomId;
        TraceLog.endTrace("setRoomId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    /**
     * Accepts any long, including negative values; no ordering against timeStamp or endTimeStamp
     * is checked.
     */
    public void setSystemTimeStamp(long systemTimeStamp) {
        TraceLog.beginTrace("setSystemTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.systemTimeStamp = systemTimeStamp;
        TraceLog.endTrace("setSystemTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setTimeStamp(long timeStamp) {
        TraceLog.beginTrace("setTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.timeStamp = timeStamp;
        TraceLog.endTrace("setTimeStamp", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    /**
     * Stores the caller's list reference, so later edits the caller makes to that list show up in
     * getTurntableItem, and passing null clears the entries.
     */
    public void setTurntableItem(List<TurntableItemDTO> turntableItem) {
        TraceLog.beginTrace("setTurntableItem", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.turntableItem = turntableItem;
        TraceLog.endTrace("setTurntableItem", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setTurntableStatus(int turntableStatus) {
        TraceLog.beginTrace("setTurntableStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.turntableStatus = turntableStatus;
        TraceLog.endTrace("setTurntableStatus", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setTurntableUrl(String turntableUrl) {
        TraceLog.beginTrace("setTurntableUrl", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.turntableUrl = turntableUrl;
        TraceLog.endTrace("setTurntableUrl", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setType(String type) {
        TraceLog.beginTrace("setType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.type = type;
        TraceLog.endTrace("setType", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setUserAuth(int userAuth) {
        TraceLog.beginTrace("setUserAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.userAuth = userAuth;
        TraceLog.endTrace("setUserAuth", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setUserId(String userId) {
        TraceLog.beginTrace("setUserId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.userId = userId;
        TraceLog.endTrace("setUserId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    public void setUserName(String userName) {
        TraceLog.beginTrace("setUserName", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
        this.userName = userName;
        TraceLog.endTrace("setUserName", "com/talbetix/soulu/common/data/custommsg/ValriLorModel");
    }

    /**
     * Static nested class, so an instance needs no enclosing ValriLorModel and Gson can create one
     * directly for each array element.
     */
    public static class TurntableItemDTO{

        /**
         * The JSON key is "id" while the field is itemId, so a payload with an "itemId" key leaves
         * this field null; only "id" fills it.
         */
        @SerializedName("id")
        private String itemId;
        /**
         * Has no setter, like itemId, so outside code can only read it after Gson sets it by
         * reflection.
         */
        @SerializedName("itemTitle")
        private String itemTitle;

        /**
         * Declared final so subclasses cannot change what it returns; it hands back the raw "id"
         * string, null when the key was absent.
         */
        public final String getItemId() {
            TraceLog.beginTrace("getItemId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel$TurntableItemDTO");
            String itemId = this.itemId;
            TraceLog.endTrace("getItemId", "com/talbetix/soulu/common/data/custommsg/ValriLorModel$TurntableItemDTO");
            return itemId;
        }

        /**
         * Returns the title as received from the JSON, with no trimming or formatting applied
         * here.
         */
        public final String getItemTitle() {
            TraceLog.beginTrace("getItemTitle", "com/talbetix/soulu/common/data/custommsg/ValriLorModel$TurntableItemDTO");
            String itemTitle = this.itemTitle;
            TraceLog.endTrace("getItemTitle", "com/talbetix/soulu/common/data/custommsg/ValriLorModel$TurntableItemDTO");
            return itemTitle;
        }
    }
}
