/*
 * Response model for uploaded user data: identity (user id, nickname, level), the avatar URL and
 * its flag, and two image limits, a maximum size and a compression rate. All of these sit beside
 * the inherited result code, and canAvatarCover turns the int flag into a boolean.
 */
package com.talbetix.caipiao.circle.model.json;

public class UpLoadUserDataJson extends BaseModelJson {
    /**
     * Only the value 1 counts as true in canAvatarCover; 0, 2 or any other value reads as false.
     */
    private int avatarFlag;
    private String avatarUrl;
    /**
     * Both image limits are plain ints with no range check, so 0 or negative values pass through
     * unchanged.
     */
    private int imageMaxSize;
    private int imageZipRate;
    private int level;
    private String nickName;
    private int userId;

    public boolean canAvatarCover() {
        return this.avatarFlag == 1;
    }

    public int getAvatarFlag() {
        return this.avatarFlag;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public int getImageMaxSize() {
        return this.imageMaxSize;
    }

    public int getImageZipRate() {
        return this.imageZipRate;
    }

    public int getLevel() {
        return this.level;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setAvatarFlag(int avatarFlag) {
        this.avatarFlag = avatarFlag;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setImageMaxSize(int imageMaxSize) {
        this.imageMaxSize = imageMaxSize;
    }

    public void setImageZipRate(int imageZipRate) {
        this.imageZipRate = imageZipRate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
