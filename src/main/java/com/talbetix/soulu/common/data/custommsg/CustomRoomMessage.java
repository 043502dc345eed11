/*
 * Holds every kind of room or user IM message in one flat class. type says which kind a message
 * is; only the fields that kind uses are filled, and the rest stay null, or 0 and false for the
 * primitive fields. Nothing here checks that type and the filled fields agree, so readers must
 * branch on getType before trusting a field. Each field declared before msg has a getter and a
 * setter; from msg on, only roomType and visible have setters. getContentMapStr and getlangText
 * pick the entry for the current app language out of a map keyed by language.
 */
package com.talbetix.soulu.common.data.custommsg;

import java.util.List;
import java.util.Map;
import app.custommsg.LordeNiaData;
import app.util.LanguageHelper;
import com.talbetix.func.lantaren.data.GameTypeInfo;
import com.talbetix.soulu.common.data.EmojiInfo;
import seat.SeatInfo;

/** A custom message sent to a room or a user through IM: its type names what it carries. */
public class CustomRoomMessage {
    private String type;
    private String msgStr;
    private SailInfo sailInfo;
    private GuildReplyInfo replyInfo;
    private String userId;
    private UserSimpleInfoVO userSimpleInfo;
    private List<UserSimpleInfoVO> toUserSimpleInfo;
    /**
     * roomId and timeStamp are boxed Longs, so a missing value reads back as null, and unboxing it
     * into a long throws a NullPointerException.
     */
    private Long roomId;
    private Long timeStamp;
    private String content;
    private HudongInfo hudong;
    private EmojiInfo emojiInfo;
    private List<SeatInfo> tagList;
    /**
     * Keyed by the value of LanguageHelper.getLang(); getlangText looks the text up here at each
     * call.
     */
    private Map<String, String> langTextMap;
    private String toUserId;
    private String giftId;
    private Long price;
    private GiftInfo giftInfo;
    private Integer sendType;
    private String comboId;
    /**
     * comboNumber is a primitive int, so an unset count reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int comboNumber;
    private List<Integer> giftPosition;
    private String businessSource;
    private Integer status;
    private Integer totalNum;
    private VipLevelInfo vipLevelInfo;
    /**
     * The three diamond amounts are boxed Doubles, so null, meaning not carried, is distinct from
     * 0.0.
     */
    private Double addDiamond;
    private Double latestDiamond;
    private Double totalDiamond;
    private Long coinCount;
    private String productType;
    private String intiveId;
    private Integer sendNum;
    private String giftUrl;
    private GuildInvitationInfo invitationInfo;
    /**
     * Four fields share one declaration. Like every field from here on except roomType and
     * visible, they have no setter and cannot be set through this class.
     */
    private String msg, imageUrl, clickUrl, btnStr;
    private LordeNiaData redPackageInfo;
    private String roomName, announcement, roomCover;
    private Integer roomType;
    private GameTypeInfo gameTypeInfo;
    /**
     * When never filled, visible is false and showStyleType is 0, because both are primitives.
     */
    private boolean visible;
    private int showStyleType;
    private ExtMessageInfo extMsgMap;
    private String wishId, giftName, gratitudeMethod;
    /**
     * giftPrice is a whole-number Long, so this message cannot hold a fractional price.
     */
    private Long giftPrice;
    private String comment, postDescription, postImageUrl;
    private String fromUserId;
    /**
     * The four call values are boxed Integers and stay null when unset.
     */
    private Integer callType, callFromStatus, callToStatus, callDuration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserSimpleInfoVO getUserSimpleInfo() {
        return userSimpleInfo;
    }

    public void setUserSimpleInfo(UserSimpleInfoVO userSimpleInfo) {
        this.userSimpleInfo = userSimpleInfo;
    }

    public List<UserSimpleInfoVO> getToUserSimpleInfo() {
        return toUserSimpleInfo;
    }

    public void setToUserSimpleInfo(List<UserSimpleInfoVO> toUserSimpleInfo) {
        this.toUserSimpleInfo = toUserSimpleInfo;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HudongInfo getHudong() {
        return hudong;
    }

    public void setHudong(HudongInfo hudong) {
        this.hudong = hudong;
    }

    public EmojiInfo getEmojiInfo() {
        return emojiInfo;
    }

    public void setEmojiInfo(EmojiInfo emojiInfo) {
        this.emojiInfo = emojiInfo;
    }

    public List<SeatInfo> getTagList() {
        return tagList;
    }

    public void setTagList(List<SeatInfo> tagList) {
        this.tagList = tagList;
    }

    public Map<String, String> getLangTextMap() {
        return langTextMap;
    }

    public void setLangTextMap(Map<String, String> langTextMap) {
        // The map is stored as given, not copied, so later changes the caller makes to it show up
        // in getlangText.
        this.langTextMap = langTextMap;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        // getContentMapStr reads this object's contentMap at each call, so replacing giftInfo
        // changes the localized gift text.
        this.giftInfo = giftInfo;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getComboNumber() {
        return comboNumber;
    }

    public void setComboNumber(int comboNumber) {
        this.comboNumber = comboNumber;
    }

    public List<Integer> getGiftPosition() {
        return giftPosition;
    }

    public void setGiftPosition(List<Integer> giftPosition) {
        // The list is stored as given, not copied; null stays null.
        this.giftPosition = giftPosition;
    }

    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public VipLevelInfo getVipLevelInfo() {
        return vipLevelInfo;
    }

    public void setVipLevelInfo(VipLevelInfo vipLevelInfo) {
        this.vipLevelInfo = vipLevelInfo;
    }

    public Double getAddDiamond() {
        return addDiamond;
    }

    public void setAddDiamond(Double addDiamond) {
        this.addDiamond = addDiamond;
    }

    public Double getLatestDiamond() {
        return latestDiamond;
    }

    public void setLatestDiamond(Double latestDiamond) {
        this.latestDiamond = latestDiamond;
    }

    public Double getTotalDiamond() {
        return totalDiamond;
    }

    public void setTotalDiamond(Double totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public Long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(Long coinCount) {
        this.coinCount = coinCount;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getIntiveId() {
        return intiveId;
    }

    public void setIntiveId(String intiveId) {
        this.intiveId = intiveId;
    }

    public Integer getSendNum() {
        return sendNum;
    }

    public void setSendNum(Integer sendNum) {
        this.sendNum = sendNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public GuildInvitationInfo getInvitationInfo() {
        return invitationInfo;
    }

    public void setInvitationInfo(GuildInvitationInfo invitationInfo) {
        this.invitationInfo = invitationInfo;
    }

    /** The text of a plain or link message. */
    public String getMsgStr() {
        return msgStr;
    }

    /**
     * msgStr is also the fallback of getlangText, so setting it changes that result whenever
     * langTextMap has no entry for the app language.
     */
    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }

    public SailInfo getSailInfo() {
        return sailInfo;
    }

    public void setSailInfo(SailInfo sailInfo) {
        this.sailInfo = sailInfo;
    }

    public GuildReplyInfo getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(GuildReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }

    /** The JSON payload of a message that carries another object (family invite, coin purchase). */
    public String getMsg() { return msg; }
    public String getImageUrl() { return imageUrl; }
    public String getClickUrl() { return clickUrl; }
    public String getBtnStr() { return btnStr; }
    public LordeNiaData getRedPackageInfo() { return redPackageInfo; }
    public String getRoomName() { return roomName; }
    public String getAnnouncement() { return announcement; }
    public String getRoomCover() { return roomCover; }
    public Integer getRoomType() { return roomType; }
    public void setRoomType(Integer roomType) { this.roomType = roomType; }
    public GameTypeInfo getGameTypeInfo() { return gameTypeInfo; }
    /**
     * False when the message never set it.
     */
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public int getShowStyleType() { return showStyleType; }
    public ExtMessageInfo getExtMsgMap() { return extMsgMap; }
    public String getWishId() { return wishId; }
    public String getGiftName() { return giftName; }
    public String getGratitudeMethod() { return gratitudeMethod; }
    public Long getGiftPrice() { return giftPrice; }
    public String getComment() { return comment; }
    public String getPostDescription() { return postDescription; }
    public String getPostImageUrl() { return postImageUrl; }
    public String getFromUserId() { return fromUserId; }
    public Integer getCallType() { return callType; }
    public Integer getCallFromStatus() { return callFromStatus; }
    public Integer getCallToStatus() { return callToStatus; }
    public Integer getCallDuration() { return callDuration; }

    /** The gift's text in the app language (giftInfo's contentMap), or null. */
    public String getContentMapStr() {
        // Both a null giftInfo and a null contentMap lead to a null map here, and so to a null
        // result.
        Map<String, String> map = giftInfo != null ? giftInfo.getContentMap() : null;
        // Unlike getlangText, there is no fallback. With the language "en", the map {"en":"Rose"}
        // gives "Rose", and a map without "en" gives null.
        return map != null ? map.get(LanguageHelper.getLang()) : null;
    }

    /** The text in the app language from langTextMap; msgStr when the map lacks it. */
    public String getlangText() {
        // A missing language key and a key mapped to null both give null here, and both fall
        // through to msgStr.
        String text = langTextMap != null ? langTextMap.get(LanguageHelper.getLang()) : null;
        // With the language "en", langTextMap {"en":"Hi"} gives "Hi". A map holding only "ar"
        // returns msgStr, which may itself be null.
        return text != null ? text : msgStr;
    }
}
