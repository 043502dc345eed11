package com.talbetix.caipiao.circle.model;

/**
 * The circle account of the signed-in user: its id and token for the circle requests, its avatar,
 * and the image limits the circle server sets for uploads.
 */
public class CirCleUserInfo {
    private String circleUserId;
    private String userToken;
    private String userIconUrl;
    private int imageMaxSize;
    private int imageZipRate;
    /** The user's circle level; 0 (the default) means no moderation rights. */
    private int level;

    public String getCircleUserId() {
        return circleUserId;
    }

    public void setCircleUserId(String circleUserId) {
        this.circleUserId = circleUserId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public int getImageMaxSize() {
        return imageMaxSize;
    }

    public void setImageMaxSize(int imageMaxSize) {
        this.imageMaxSize = imageMaxSize;
    }

    public int getImageZipRate() {
        return imageZipRate;
    }

    public void setImageZipRate(int imageZipRate) {
        this.imageZipRate = imageZipRate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
