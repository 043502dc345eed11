/*
 * Holds one user entry with id, nickname, icon URL and a follow status paired with a display
 * description. All members are plain accessors; followStatus and followDesc are stored separately,
 * so setting one does not update the other.
 */
package com.talbetix.caipiao.circle.model;

public class RedUser {

    private String followDesc;
    private int followStatus;
    private String iconUrl;
    private String nickName;
    private int userId;

    public String getFollowDesc() {
        return followDesc;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setFollowDesc(String followDesc) {
        this.followDesc = followDesc;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
