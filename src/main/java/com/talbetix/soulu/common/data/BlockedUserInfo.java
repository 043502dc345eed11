/*
 * Holds one user's profile record, filled by Gson from JSON whose keys are named in the
 * @SerializedName annotations, plus one local flag, isBlock, that has no JSON key of its own.
 * Callers read the data through the getters or through the public fields, and change it through
 * the setters. Each getter and setter, except getStatus, wraps its single read or write in a
 * TraceLog.beginTrace/endTrace pair keyed by the method name and the class path. getHeadAvatar is
 * the only accessor with logic: a nested avatar object takes priority over the plain headAvatar
 * string.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.widget.CustomTagConfig;
import com.talbetix.soulu.common.widget.LightTextConfig;

/**
 * Gson creates instances through the implicit no-argument constructor, so every field initializer
 * below runs first and is kept whenever the JSON omits that key. For example, a payload without
 * "userType" leaves getUserType() at -1, while one without "level" leaves getLevel() at 0.
 */
public class BlockedUserInfo implements IKeep {
    public String TYPE;

    /**
     * Primitive fields such as this one read 0 both when the JSON sends 0 and when it omits the
     * key, so callers cannot tell the two cases apart.
     */
    @SerializedName(value = "age")
    private int age;

    /**
     * The explicit 0 equals Java's default for int, so this initializer does not change the
     * starting value.
     */
    @SerializedName(value = "anonymStatus")
    private int anonymStatus = 0;


    /**
     * The JSON carries "aristocratLittleUrl" and "aristocratUrl" as separate keys, and each getter
     * returns its own field unchanged, with no fallback from one to the other.
     */
    @SerializedName(value = "aristocratLittleUrl")
    private String aristocratLittleUrl;

    @SerializedName(value = "aristocratType")
    private int aristocratType;

    @SerializedName(value = "aristocratUrl")
    private String aristocratUrl;

    @SerializedName(value = "body")
    private String body;

    @SerializedName(value = "charmLevelUrl")
    private String charmLevelUrl;

    /**
     * This is a long, so a JSON number larger than the int range still fits; a missing key leaves
     * 0.
     */
    @SerializedName("currentRoomId")
    private long currentRoomId;

    @SerializedName(value = "effectsUrl")
    private String effectsUrl;

    @SerializedName("friendState")
    private int friendState;

    @SerializedName(value = "gender")
    private String gender;

    /**
     * This is the fallback value for getHeadAvatar, used only while headAvatarImgVO is null.
     */
    @SerializedName(value = "headAvatar")
    private String headAvatar;

    @SerializedName(value = "intro1")
    private String intro1;

    @SerializedName(value = "intro2")
    private String intro2;

    @SerializedName("inviteStatus")
    private int inviteStatus;


    /**
     * Although the name reads like a flag, this is an int, so the JSON must send a number here; a
     * JSON boolean under this key makes Gson's int parsing fail.
     */
    @SerializedName(value = "isFollow")
    private int isFollow;

    /**
     * lastLoginTime and visitTime are kept as the raw strings from the JSON; no parsing or
     * conversion to the numeric time fields happens in this class.
     */
    @SerializedName(value = "lastLoginTime")
    private String lastLoginTime;

    /**
     * "lastVisitTimeDiff" is a separate key from the long "lastVisitTime" and the string
     * "visitTime", and nothing here derives one from another.
     */
    @SerializedName(value = "lastVisitTimeDiff")
    private long lastVisitTimeDiff;

    @SerializedName(value = "level")
    private int level;

    @SerializedName(value = "levelUrl")
    private String levelUrl;

    @SerializedName(value = "nickName")
    private String nickName;

    /**
     * This is a boxed Double, so it stays null when the key is absent; unboxing the result of
     * getScore() into a double then throws a NullPointerException.
     */
    @SerializedName(value = "score")
    private Double score;

    @SerializedName("sortId")
    private long sortId;

    /**
     * Both isStatus() and getStatus() return this field, and setStatus is its only writer in this
     * class.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Starting at -1 instead of 0 lets a 0 sent by the server be told apart from a payload that
     * omitted "userType".
     */
    @SerializedName(value = "userType")
    private int userType = -1;

    @SerializedName(value = "userAnchor")
    private boolean userAnchor;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "userNewUrl")
    private String userNewUrl;

    @SerializedName(value = "userViewId")
    private String userViewId;

    /**
     * The explicit false matches the boolean default, so an absent "hideVisitor" key reads as
     * false either way.
     */
    @SerializedName(value = "hideVisitor")
    private boolean hideVisitor = false;

    @SerializedName(value = "visitTime")
    private String visitTime;

    @SerializedName("shareStatus")
    private int shareStatus;

    /**
     * button, id, jumpUrl, headAvatarImgVO and sVipUrl are public and have no accessors, so reads
     * and writes of them bypass the trace calls.
     */
    @SerializedName("button")
    public String button;

    @SerializedName("id")
    public String id;

    /**
     * The JSON key "newVipUrl" differs from the field name. Renaming the field keeps the mapping,
     * while editing the annotation changes which key is read and written.
     */
    @SerializedName("newVipUrl")
    private String vipUrl;

    @SerializedName("jumpUrl")
    public String jumpUrl;

    /**
     * When this is non-null, getHeadAvatar returns its URL and ignores the headAvatar string
     * entirely.
     */
    @SerializedName("headAvatarImgVO")
    public HeadAvatarImgVO headAvatarImgVO;

    @SerializedName("sVipUrl")
    public String sVipUrl;

    /**
     * The "colorName" key is decoded into a LightTextConfig object, so the JSON value must be an
     * object shaped for that class rather than a plain string.
     */
    @SerializedName("colorName")
    private LightTextConfig nickNameStyle;


    /**
     * This is a nested object that stays null when "familyTag" is absent, so callers of
     * getFamilyTag() must handle null.
     */
    @SerializedName("familyTag")
    private CustomTagConfig familyTag;
    private int walletShareStatus;


    /**
     * The explicit 0 matches the int default, so an absent "seqIndex" reads as 0.
     */
    @SerializedName("seqIndex")
    private int seqIndex = 0;

    /**
     * This stays -1 when "micIndex" is absent, which keeps it apart from a real index of 0.
     */
    @SerializedName("micIndex")
    private int micIndex = -1;

    /**
     * As a primitive double, this reads 0.0 when the key is absent.
     */
    @SerializedName("intimacy")
    public double intimacy;//亲密度

    /**
     * This public long shares nothing with lastVisitTimeDiff or visitTime; each comes from its own
     * key.
     */
    @SerializedName("lastVisitTime")
    public long lastVisitTime;

    /**
     * visitCount and certificationStatus are public with no accessors, and they read 0 when their
     * keys are absent.
     */
    @SerializedName("visitCount")
    public long visitCount;

    @SerializedName("certificationStatus")
    public int certificationStatus;


    @Expose(deserialize = false, serialize = false)
    private boolean isBlock = true;

    /**
     * With the true initializer, this returns true for every new instance until setBlock(false) is
     * called.
     */
    public boolean isBlock() {
        // The value is copied into a local before endTrace so the end call runs before the return;
        // each begin and end in this class passes the same method name and class path so the pair
        // matches.
        TraceLog.beginTrace("isBlock", "com/talbetix/soulu/common/data/BlockedUserInfo");
        boolean block = this.isBlock;
        TraceLog.endTrace("isBlock", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return block;
    }

    /**
     * This is the only writer of isBlock in this class, since JSON decoding does not supply it
     * under a named key.
     */
    public void setBlock(boolean block) {
        TraceLog.beginTrace("setBlock", "com/talbetix/soulu/common/data/BlockedUserInfo");
        isBlock = block;
        TraceLog.endTrace("setBlock", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * A result of 0 may mean the key was missing from the JSON, not a real age.
     */
    public int getAge() {
        TraceLog.beginTrace("getAge", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int age = this.age;
        TraceLog.endTrace("getAge", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return age;
    }

    public int getAnonymStatus() {
        TraceLog.beginTrace("getAnonymStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int anonymStatus = this.anonymStatus;
        TraceLog.endTrace("getAnonymStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return anonymStatus;
    }

    public String getAristocratLittleUrl() {
        TraceLog.beginTrace("getAristocratLittleUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String aristocratLittleUrl = this.aristocratLittleUrl;
        TraceLog.endTrace("getAristocratLittleUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return aristocratLittleUrl;
    }

    public int getAristocratType() {
        TraceLog.beginTrace("getAristocratType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int aristocratType = this.aristocratType;
        TraceLog.endTrace("getAristocratType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return aristocratType;
    }

    public String getAristocratUrl() {
        TraceLog.beginTrace("getAristocratUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String aristocratUrl = this.aristocratUrl;
        TraceLog.endTrace("getAristocratUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return aristocratUrl;
    }

    public String getBody() {
        TraceLog.beginTrace("getBody", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String body = this.body;
        TraceLog.endTrace("getBody", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return body;
    }

    public String getCharmLevelUrl() {
        TraceLog.beginTrace("getCharmLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String charmLevelUrl = this.charmLevelUrl;
        TraceLog.endTrace("getCharmLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return charmLevelUrl;
    }

    /**
     * A result of 0 comes back both for an absent key and for a server-sent 0.
     */
    public long getCurrentRoomId() {
        TraceLog.beginTrace("getCurrentRoomId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        long currentRoomId = this.currentRoomId;
        TraceLog.endTrace("getCurrentRoomId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return currentRoomId;
    }

    public String getEffectsUrl() {
        TraceLog.beginTrace("getEffectsUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String effectsUrl = this.effectsUrl;
        TraceLog.endTrace("getEffectsUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return effectsUrl;
    }

    /**
     * This returns the stored reference, null when the JSON lacked "familyTag".
     */
    public CustomTagConfig getFamilyTag() {
        TraceLog.beginTrace("getFamilyTag", "com/talbetix/soulu/common/data/BlockedUserInfo");
        CustomTagConfig familyTag = this.familyTag;
        TraceLog.endTrace("getFamilyTag", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return familyTag;
    }

    public int getFriendState() {
        TraceLog.beginTrace("getFriendState", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int friendState = this.friendState;
        TraceLog.endTrace("getFriendState", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return friendState;
    }

    public String getGender() {
        TraceLog.beginTrace("getGender", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String gender = this.gender;
        TraceLog.endTrace("getGender", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return gender;
    }

    /**
     * Example: with headAvatarImgVO set and headAvatar "b", the result is whatever
     * headAvatarImgVO.getHeadAvatarUrl() returns, null included, and "b" is not consulted; with
     * headAvatarImgVO null, the result is "b".
     */
    public String getHeadAvatar() {
        TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/BlockedUserInfo");
        // The test is on the nested object, not on its URL, so a present object with no URL still
        // wins over the string field.
        if (this.headAvatarImgVO != null) {
            String avatarUrl = this.headAvatarImgVO.getHeadAvatarUrl();
            // The early return ends its own trace, so both exit paths close the beginTrace opened
            // above.
            TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/BlockedUserInfo");
            return avatarUrl;
        }
        // This is reached only when headAvatarImgVO is null.
        String headAvatar = this.headAvatar;
        TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return headAvatar;
    }

    public String getIntro1() {
        TraceLog.beginTrace("getIntro1", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String intro1 = this.intro1;
        TraceLog.endTrace("getIntro1", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return intro1;
    }

    public String getIntro2() {
        TraceLog.beginTrace("getIntro2", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String intro2 = this.intro2;
        TraceLog.endTrace("getIntro2", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return intro2;
    }

    public int getInviteStatus() {
        TraceLog.beginTrace("getInviteStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int inviteStatus = this.inviteStatus;
        TraceLog.endTrace("getInviteStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return inviteStatus;
    }

    /**
     * This returns the raw int as sent; nothing here maps it to true or false.
     */
    public int getIsFollow() {
        TraceLog.beginTrace("getIsFollow", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int isFollow = this.isFollow;
        TraceLog.endTrace("getIsFollow", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return isFollow;
    }

    public String getLastLoginTime() {
        TraceLog.beginTrace("getLastLoginTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String lastLoginTime = this.lastLoginTime;
        TraceLog.endTrace("getLastLoginTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return lastLoginTime;
    }

    public long getLastVisitTimeDiff() {
        TraceLog.beginTrace("getLastVisitTimeDiff", "com/talbetix/soulu/common/data/BlockedUserInfo");
        long lastVisitTimeDiff = this.lastVisitTimeDiff;
        TraceLog.endTrace("getLastVisitTimeDiff", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return lastVisitTimeDiff;
    }

    public int getLevel() {
        TraceLog.beginTrace("getLevel", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int level = this.level;
        TraceLog.endTrace("getLevel", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return level;
    }

    public String getLevelUrl() {
        TraceLog.beginTrace("getLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String levelUrl = this.levelUrl;
        TraceLog.endTrace("getLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return levelUrl;
    }

    /**
     * -1 means the JSON had no "micIndex" or it was set to -1; otherwise the stored index comes
     * back unchanged.
     */
    public int getMicIndex() {
        TraceLog.beginTrace("getMicIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int micIndex = this.micIndex;
        TraceLog.endTrace("getMicIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return micIndex;
    }

    public String getNickName() {
        TraceLog.beginTrace("getNickName", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String nickName = this.nickName;
        TraceLog.endTrace("getNickName", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return nickName;
    }

    /**
     * The style is the object decoded from the "colorName" key, or null when that key was absent.
     */
    public LightTextConfig getNickNameStyle() {
        TraceLog.beginTrace("getNickNameStyle", "com/talbetix/soulu/common/data/BlockedUserInfo");
        LightTextConfig nickNameStyle = this.nickNameStyle;
        TraceLog.endTrace("getNickNameStyle", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return nickNameStyle;
    }

    /**
     * Callers get null whenever "score" was missing or setScore(null) was called.
     */
    public Double getScore() {
        TraceLog.beginTrace("getScore", "com/talbetix/soulu/common/data/BlockedUserInfo");
        Double score = this.score;
        TraceLog.endTrace("getScore", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return score;
    }

    public int getSeqIndex() {
        TraceLog.beginTrace("getSeqIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int seqIndex = this.seqIndex;
        TraceLog.endTrace("getSeqIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return seqIndex;
    }

    public int getShareStatus() {
        TraceLog.beginTrace("getShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int shareStatus = this.shareStatus;
        TraceLog.endTrace("getShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return shareStatus;
    }

    public long getSortId() {
        TraceLog.beginTrace("getSortId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        long sortId = this.sortId;
        TraceLog.endTrace("getSortId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return sortId;
    }

    public String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String userId = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return userId;
    }

    public String getUserNewUrl() {
        TraceLog.beginTrace("getUserNewUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String userNewUrl = this.userNewUrl;
        TraceLog.endTrace("getUserNewUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return userNewUrl;
    }

    /**
     * -1 comes back when no "userType" was received and no setter call has changed it.
     */
    public int getUserType() {
        TraceLog.beginTrace("getUserType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int userType = this.userType;
        TraceLog.endTrace("getUserType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return userType;
    }

    public String getUserViewId() {
        TraceLog.beginTrace("getUserViewId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String userViewId = this.userViewId;
        TraceLog.endTrace("getUserViewId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return userViewId;
    }

    /**
     * This returns the value decoded from "newVipUrl"; the public sVipUrl field is separate and is
     * not consulted.
     */
    public String getVipUrl() {
        TraceLog.beginTrace("getVipUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String vipUrl = this.vipUrl;
        TraceLog.endTrace("getVipUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return vipUrl;
    }

    public String getVisitTime() {
        TraceLog.beginTrace("getVisitTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        String visitTime = this.visitTime;
        TraceLog.endTrace("getVisitTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return visitTime;
    }

    /**
     * The value comes from the "walletShareStatus" key, matched by field name, or from
     * setWalletShareStatus.
     */
    public int getWalletShareStatus() {
        TraceLog.beginTrace("getWalletShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        int walletShareStatus = this.walletShareStatus;
        TraceLog.endTrace("getWalletShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return walletShareStatus;
    }

    public boolean isHideVisitor() {
        TraceLog.beginTrace("isHideVisitor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        boolean hideVisitor = this.hideVisitor;
        TraceLog.endTrace("isHideVisitor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return hideVisitor;
    }

    /**
     * This delegates without its own trace calls, so only the "isStatus" begin/end pair is
     * recorded; both methods always return the same value.
     */
    public boolean getStatus() {
        return isStatus();
    }

    public boolean isStatus() {
        TraceLog.beginTrace("isStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        boolean status = this.status;
        TraceLog.endTrace("isStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return status;
    }

    public boolean isUserAnchor() {
        TraceLog.beginTrace("isUserAnchor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        boolean userAnchor = this.userAnchor;
        TraceLog.endTrace("isUserAnchor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        return userAnchor;
    }

    /**
     * Like every setter here, this assigns the field directly with no range check, so negative or
     * zero values are stored as given.
     */
    public void setAge(int age) {
        TraceLog.beginTrace("setAge", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.age = age;
        TraceLog.endTrace("setAge", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setAnonymStatus(int anonymStatus) {
        TraceLog.beginTrace("setAnonymStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.anonymStatus = anonymStatus;
        TraceLog.endTrace("setAnonymStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setAristocratLittleUrl(String aristocratLittleUrl) {
        TraceLog.beginTrace("setAristocratLittleUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.aristocratLittleUrl = aristocratLittleUrl;
        TraceLog.endTrace("setAristocratLittleUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setAristocratType(int aristocratType) {
        TraceLog.beginTrace("setAristocratType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.aristocratType = aristocratType;
        TraceLog.endTrace("setAristocratType", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setAristocratUrl(String aristocratUrl) {
        TraceLog.beginTrace("setAristocratUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.aristocratUrl = aristocratUrl;
        TraceLog.endTrace("setAristocratUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setBody(String body) {
        TraceLog.beginTrace("setBody", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.body = body;
        TraceLog.endTrace("setBody", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setCharmLevelUrl(String charmLevelUrl) {
        TraceLog.beginTrace("setCharmLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.charmLevelUrl = charmLevelUrl;
        TraceLog.endTrace("setCharmLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setCurrentRoomId(long currentRoomId) {
        TraceLog.beginTrace("setCurrentRoomId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.currentRoomId = currentRoomId;
        TraceLog.endTrace("setCurrentRoomId", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setEffectsUrl(String effectsUrl) {
        TraceLog.beginTrace("setEffectsUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.effectsUrl = effectsUrl;
        TraceLog.endTrace("setEffectsUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setFamilyTag(CustomTagConfig familyTag) {
        TraceLog.beginTrace("setFamilyTag", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.familyTag = familyTag;
        TraceLog.endTrace("setFamilyTag", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setFriendState(int friendState) {
        TraceLog.beginTrace("setFriendState", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.friendState = friendState;
        TraceLog.endTrace("setFriendState", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setGender(String gender) {
        TraceLog.beginTrace("setGender", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.gender = gender;
        TraceLog.endTrace("setGender", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * This writes only the string field. While headAvatarImgVO is non-null, getHeadAvatar ignores
     * this value, so the getter's result does not change after this call.
     */
    public void setHeadAvatar(String headAvatar) {
        TraceLog.beginTrace("setHeadAvatar", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.headAvatar = headAvatar;
        TraceLog.endTrace("setHeadAvatar", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * A value set here is later written under "hideVisitor" when Gson serializes the object.
     */
    public void setHideVisitor(boolean hideVisitor) {
        TraceLog.beginTrace("setHideVisitor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.hideVisitor = hideVisitor;
        TraceLog.endTrace("setHideVisitor", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setIntro1(String intro1) {
        TraceLog.beginTrace("setIntro1", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.intro1 = intro1;
        TraceLog.endTrace("setIntro1", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setIntro2(String intro2) {
        TraceLog.beginTrace("setIntro2", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.intro2 = intro2;
        TraceLog.endTrace("setIntro2", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setInviteStatus(int inviteStatus) {
        TraceLog.beginTrace("setInviteStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.inviteStatus = inviteStatus;
        TraceLog.endTrace("setInviteStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setIsFollow(int isFollow) {
        TraceLog.beginTrace("setIsFollow", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.isFollow = isFollow;
        TraceLog.endTrace("setIsFollow", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setLastLoginTime(String lastLoginTime) {
        TraceLog.beginTrace("setLastLoginTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.lastLoginTime = lastLoginTime;
        TraceLog.endTrace("setLastLoginTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setLastVisitTimeDiff(long lastVisitTimeDiff) {
        TraceLog.beginTrace("setLastVisitTimeDiff", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.lastVisitTimeDiff = lastVisitTimeDiff;
        TraceLog.endTrace("setLastVisitTimeDiff", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setLevel(int level) {
        TraceLog.beginTrace("setLevel", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.level = level;
        TraceLog.endTrace("setLevel", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setLevelUrl(String levelUrl) {
        TraceLog.beginTrace("setLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.levelUrl = levelUrl;
        TraceLog.endTrace("setLevelUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * Passing -1 restores the same value the field starts with.
     */
    public void setMicIndex(int micIndex) {
        TraceLog.beginTrace("setMicIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.micIndex = micIndex;
        TraceLog.endTrace("setMicIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setNickName(String nickName) {
        TraceLog.beginTrace("setNickName", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.nickName = nickName;
        TraceLog.endTrace("setNickName", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * The reference is stored as passed, and null is accepted.
     */
    public void setNickNameStyle(LightTextConfig nickNameStyle) {
        TraceLog.beginTrace("setNickNameStyle", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.nickNameStyle = nickNameStyle;
        TraceLog.endTrace("setNickNameStyle", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * Null is accepted, and getScore then returns null.
     */
    public void setScore(Double score) {
        TraceLog.beginTrace("setScore", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.score = score;
        TraceLog.endTrace("setScore", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setSeqIndex(int seqIndex) {
        TraceLog.beginTrace("setSeqIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.seqIndex = seqIndex;
        TraceLog.endTrace("setSeqIndex", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setShareStatus(int shareStatus) {
        TraceLog.beginTrace("setShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.shareStatus = shareStatus;
        TraceLog.endTrace("setShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setSortId(long sortId) {
        TraceLog.beginTrace("setSortId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.sortId = sortId;
        TraceLog.endTrace("setSortId", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * This changes the result of both isStatus() and getStatus().
     */
    public void setStatus(boolean status) {
        TraceLog.beginTrace("setStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.status = status;
        TraceLog.endTrace("setStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setUserAnchor(boolean userAnchor) {
        TraceLog.beginTrace("setUserAnchor", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.userAnchor = userAnchor;
        TraceLog.endTrace("setUserAnchor", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setUserId(String userId) {
        TraceLog.beginTrace("setUserId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.userId = userId;
        TraceLog.endTrace("setUserId", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setUserNewUrl(String userNewUrl) {
        TraceLog.beginTrace("setUserNewUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.userNewUrl = userNewUrl;
        TraceLog.endTrace("setUserNewUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * Setting -1 makes the object read the same as one decoded without a "userType" key.
     */
    public void setUserType(int userType) {
        TraceLog.beginTrace("setUserType", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.userType = userType;
        TraceLog.endTrace("setUserType", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setUserViewId(String userViewId) {
        TraceLog.beginTrace("setUserViewId", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.userViewId = userViewId;
        TraceLog.endTrace("setUserViewId", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    /**
     * On serialization this value is written under the "newVipUrl" key, not "vipUrl".
     */
    public void setVipUrl(String vipUrl) {
        TraceLog.beginTrace("setVipUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.vipUrl = vipUrl;
        TraceLog.endTrace("setVipUrl", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setVisitTime(String visitTime) {
        TraceLog.beginTrace("setVisitTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.visitTime = visitTime;
        TraceLog.endTrace("setVisitTime", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }

    public void setWalletShareStatus(int walletShareStatus) {
        TraceLog.beginTrace("setWalletShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
        this.walletShareStatus = walletShareStatus;
        TraceLog.endTrace("setWalletShareStatus", "com/talbetix/soulu/common/data/BlockedUserInfo");
    }
}
