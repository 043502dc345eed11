/*
 * Carries the voice-room fields of a custom room message on top of the fields it inherits from
 * CustomRoomMessage. Each field is read and written only through its own accessor and no method
 * combines fields, so the class holds state and checks nothing. Boxed fields such as Long, Boolean
 * and Integer stay null when not set. Primitive fields start at 0 or false, except showNoticeUrl,
 * which starts at true. Fields from the second group onward mostly have only getters here, so this
 * class gives no way to set them.
 */
package com.talbetix.soulu.common.data.custommsg;

import com.talbetix.soulu.common.data.PkInfo;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.data.UserScore;
import java.util.List;

/** A custom room message of the voice room, with the room-only fields. */
public class TTCustomRoomMessage extends CustomRoomMessage {
    /**
     * Null unless set; no method here checks or parses it.
     */
    private String programId;
    /**
     * A Boolean rather than a boolean, so there are three states: null, true and false. Callers
     * that unbox it must handle null.
     */
    private Boolean effectOutsideRoom;
    private Boolean noticeOutsideRoom;
    private String newRocketUrl;
    private UserSimpleInfoVO kickerInfo;
    /**
     * Primitive, so it reads as 0 when never set, unlike the boxed Long fields below, which read
     * as null.
     */
    private long overTime;
    private List<UserRelationItem> relationItems;
    /**
     * Both team scores are boxed Longs, so either can be null on its own; a caller that compares
     * them must check each one first.
     */
    private Long blueScore;
    private Long redScore;
    private PkInfo pkResult;
    private Long contribution;
    private List<UserInfo> rankList;
    /**
     * The day and week totals are Doubles, so they can be null or hold fractional coin amounts.
     */
    private Double dayTotalCoins;
    private Double weekTotalCoins;
    private List<UserInfo> topN;
    private Long onlineNum;
    private Boolean changeIcon;
    private Boolean scoreboardSwitch;
    private Long startTimeStamp;
    private Long endTimeStamp;
    private List<UserScore> scoreboards;
    private UserInfo roomUserPkMvpVO;
    private UserInfo roomUserPkCharmVO;
    /**
     * Two fields in one declaration; each has only a getter in this class.
     */
    private String hintUrl, hintBackground;
    /**
     * isFreeGift is an Integer, not a Boolean, so its value can be null, 1 or any other number.
     */
    private Integer levelType, isFreeGift;
    // Fields of the room's own message kinds (mic requests, programs, effects, turntable, screen config).
    private UserSimpleInfoVO senderUser, sendUserInfo;
    private String sendUserId, rocketUrl, nickname;
    private String effectsUrl, noticeUrl, userCarUrl, channelBackground, channelUrl;
    private String levelBackgroundUrl, levelSendGiftBackGround;
    /**
     * The only field given a starting value, so getShowNoticeUrl returns true unless something
     * changes it.
     */
    private boolean showNoticeUrl = true;
    private Integer micPosition, micType, scene, roomUserType;
    private Boolean response;
    /**
     * Primitives, so each reads as 0 when absent.
     */
    private int showStatus, actionType, programCount;
    private Long incrProgramScore;
    private HonorPopupInfo honorPopupInfo;
    /**
     * ValriLorModel is used here under its own name.
     */
    private ValriLorModel turntableInfoVO;
    /**
     * Written as a fully qualified name because this type is not imported.
     */
    private app.custommsg.BarrageImModel bulletChatDto;
    /** A party's rewards when it ends: the user's own and the others'. */
    private List<PartyRewardItem> myRewards, otherRewards;
    // The one user the message is shown to (the pay-problem message to a user).
    private String onlyVisibleToUserId;

    /**
     * Returns the stored id, or null if it was never set.
     */
    public String getOnlyVisibleToUserId() {
        return onlyVisibleToUserId;
    }

    public void setOnlyVisibleToUserId(String onlyVisibleToUserId) {
        this.onlyVisibleToUserId = onlyVisibleToUserId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public Boolean getEffectOutsideRoom() {
        return effectOutsideRoom;
    }

    public void setEffectOutsideRoom(Boolean effectOutsideRoom) {
        this.effectOutsideRoom = effectOutsideRoom;
    }

    public Boolean getNoticeOutsideRoom() {
        return noticeOutsideRoom;
    }

    public void setNoticeOutsideRoom(Boolean noticeOutsideRoom) {
        this.noticeOutsideRoom = noticeOutsideRoom;
    }

    public String getNewRocketUrl() {
        return newRocketUrl;
    }

    public void setNewRocketUrl(String newRocketUrl) {
        this.newRocketUrl = newRocketUrl;
    }

    public UserSimpleInfoVO getKickerInfo() {
        return kickerInfo;
    }

    public void setKickerInfo(UserSimpleInfoVO kickerInfo) {
        this.kickerInfo = kickerInfo;
    }

    /**
     * Returns 0 when never set, because the field is a primitive long.
     */
    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * message.
     */
    public List<UserRelationItem> getRelationItems() {
        return relationItems;
    }

    public void setRelationItems(List<UserRelationItem> relationItems) {
        this.relationItems = relationItems;
    }

    public Long getBlueScore() {
        return blueScore;
    }

    public void setBlueScore(Long blueScore) {
        this.blueScore = blueScore;
    }

    public Long getRedScore() {
        return redScore;
    }

    public void setRedScore(Long redScore) {
        this.redScore = redScore;
    }

    public PkInfo getPkResult() {
        return pkResult;
    }

    public void setPkResult(PkInfo pkResult) {
        this.pkResult = pkResult;
    }

    public Long getContribution() {
        return contribution;
    }

    public void setContribution(Long contribution) {
        this.contribution = contribution;
    }

    public List<UserInfo> getRankList() {
        return rankList;
    }

    public void setRankList(List<UserInfo> rankList) {
        this.rankList = rankList;
    }

    public Double getDayTotalCoins() {
        return dayTotalCoins;
    }

    public void setDayTotalCoins(Double dayTotalCoins) {
        this.dayTotalCoins = dayTotalCoins;
    }

    public Double getWeekTotalCoins() {
        return weekTotalCoins;
    }

    public void setWeekTotalCoins(Double weekTotalCoins) {
        this.weekTotalCoins = weekTotalCoins;
    }

    public List<UserInfo> getTopN() {
        return topN;
    }

    public void setTopN(List<UserInfo> topN) {
        this.topN = topN;
    }

    public Long getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(Long onlineNum) {
        this.onlineNum = onlineNum;
    }

    public Boolean getChangeIcon() {
        return changeIcon;
    }

    public void setChangeIcon(Boolean changeIcon) {
        this.changeIcon = changeIcon;
    }

    public Boolean getScoreboardSwitch() {
        return scoreboardSwitch;
    }

    public void setScoreboardSwitch(Boolean scoreboardSwitch) {
        this.scoreboardSwitch = scoreboardSwitch;
    }

    public Long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public List<UserScore> getScoreboards() {
        return scoreboards;
    }

    public void setScoreboards(List<UserScore> scoreboards) {
        this.scoreboards = scoreboards;
    }

    public UserInfo getRoomUserPkMvpVO() {
        return roomUserPkMvpVO;
    }

    public void setRoomUserPkMvpVO(UserInfo roomUserPkMvpVO) {
        this.roomUserPkMvpVO = roomUserPkMvpVO;
    }

    public UserInfo getRoomUserPkCharmVO() {
        return roomUserPkCharmVO;
    }

    public void setRoomUserPkCharmVO(UserInfo roomUserPkCharmVO) {
        this.roomUserPkCharmVO = roomUserPkCharmVO;
    }

    /**
     * These getters have no matching setters in this class.
     */
    public String getHintUrl() { return hintUrl; }
    public String getHintBackground() { return hintBackground; }
    public Integer getLevelType() { return levelType; }
    /** 1 marks a free gift (hidden by the room's free-gift message filter). */
    public Integer isFreeGift() { return isFreeGift; }

    /** Who sent the message, filled in from the transport's user info when it arrives. */
    public UserSimpleInfoVO getSenderUser() { return senderUser; }
    public void setSenderUser(UserSimpleInfoVO senderUser) { this.senderUser = senderUser; }
    public UserSimpleInfoVO getSendUserInfo() { return sendUserInfo; }
    public void setSendUserInfo(UserSimpleInfoVO sendUserInfo) { this.sendUserInfo = sendUserInfo; }
    public String getSendUserId() { return sendUserId; }
    public String getRocketUrl() { return rocketUrl; }
    public String getNickname() { return nickname; }
    public String getEffectsUrl() { return effectsUrl; }
    public String getNoticeUrl() { return noticeUrl; }
    public String getUserCarUrl() { return userCarUrl; }
    public String getChannelBackground() { return channelBackground; }
    public String getChannelUrl() { return channelUrl; }
    public String getLevelBackgroundUrl() { return levelBackgroundUrl; }
    public String getLevelSendGiftBackGround() { return levelSendGiftBackGround; }
    /**
     * Uses the get prefix on a primitive boolean and returns true by default.
     */
    public boolean getShowNoticeUrl() { return showNoticeUrl; }
    public Integer getMicPosition() { return micPosition; }
    /**
     * One of the few setters in the compact group, so micPosition can be changed after the message
     * is built.
     */
    public void setMicPosition(Integer micPosition) { this.micPosition = micPosition; }
    public Integer getMicType() { return micType; }
    public Integer getScene() { return scene; }
    public Integer getRoomUserType() { return roomUserType; }
    public Boolean getResponse() { return response; }
    /**
     * These three read as 0 when never set.
     */
    public int getShowStatus() { return showStatus; }
    public int getActionType() { return actionType; }
    public int getProgramCount() { return programCount; }
    public Long getIncrProgramScore() { return incrProgramScore; }
    public HonorPopupInfo getHonorPopupInfo() { return honorPopupInfo; }
    public ValriLorModel getTurntableInfoVO() { return turntableInfoVO; }
    public app.custommsg.BarrageImModel getBulletChatDto() { return bulletChatDto; }
    /**
     * Both reward lists can be null independently; neither getter copies its list.
     */
    public List<PartyRewardItem> getMyRewards() { return myRewards; }
    public List<PartyRewardItem> getOtherRewards() { return otherRewards; }
}
