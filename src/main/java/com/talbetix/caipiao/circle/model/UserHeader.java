/*
 * Holds a user's header data on top of BaseModelJson: id, nickname, a normal and a big avatar URL,
 * the follow state, and counts of posts, collected posts, flowers, followers, followed users and
 * messages, plus two int fields prefixed "ifHas". Every member is a plain getter or setter, so
 * each value is returned exactly as stored and no count is derived from another; followerCnt and
 * followedCnt, for instance, are independent fields. Unset ints read as 0 and unset strings as
 * null, and nothing falls back from avatarUrl to bigAvatarUrl or back.
 */
package com.talbetix.caipiao.circle.model;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;

public class UserHeader extends BaseModelJson {

    private String avatarUrl;
    private String bigAvatarUrl;
    private int collectPostCnt;
    private int flowerCnt;
    private int followState;
    private int followedCnt;
    private int followerCnt;
    private int ifHasInform;
    private int ifHasNewFlower;
    private int msgCnt;
    private String nickName;
    private int postCnt;
    private int userId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBigAvatarUrl() {
        return bigAvatarUrl;
    }

    public int getCollectPostCnt() {
        return collectPostCnt;
    }

    public int getFlowerCnt() {
        return flowerCnt;
    }

    public int getFollowState() {
        return followState;
    }

    public int getFollowedCnt() {
        return followedCnt;
    }

    public int getFollowerCnt() {
        return followerCnt;
    }


    /**
     * Kept as a raw int rather than a boolean; this class applies no mapping, so callers decide
     * how any value other than 0 is read.
     */
    public int getIfHasInform() {
        return ifHasInform;
    }

    public int getIfHasNewFlower() {
        return ifHasNewFlower;
    }

    public int getMsgCnt() {
        return msgCnt;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPostCnt() {
        return postCnt;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBigAvatarUrl(String bigAvatarUrl) {
        this.bigAvatarUrl = bigAvatarUrl;
    }

    public void setCollectPostCnt(int collectPostCnt) {
        this.collectPostCnt = collectPostCnt;
    }

    public void setFlowerCnt(int flowerCnt) {
        this.flowerCnt = flowerCnt;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setFollowedCnt(int followedCnt) {
        this.followedCnt = followedCnt;
    }

    public void setFollowerCnt(int followerCnt) {
        this.followerCnt = followerCnt;
    }


    public void setIfHasInform(int ifHasInform) {
        this.ifHasInform = ifHasInform;
    }

    public void setIfHasNewFlower(int ifHasNewFlower) {
        this.ifHasNewFlower = ifHasNewFlower;
    }

    public void setMsgCnt(int msgCnt) {
        this.msgCnt = msgCnt;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostCnt(int postCnt) {
        this.postCnt = postCnt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
