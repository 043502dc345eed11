/*
 * Holds one comment as plain mutable data. Every field but the public effectsUrl sits behind a
 * getter and setter that store and return the value unchanged, with no checks, so null strings and
 * zero numbers pass through as they are. The replyer fields describe the writer; toNickName and
 * toUserText describe the comment being answered.
 */
package com.talbetix.caipiao.circle.model;

/**
 * A comment under a post: who wrote it and when, its floor number, whom it answers (with the
 * answered text), whether the viewer may delete it (toDelete 1) and its translation once made.
 */
public class Comment {
    private int commentId;
    private String text;
    private long createTimeStamp;
    private int floor;
    private String replyerAvatarUrl;
    private String replyerNickName;
    /**
     * A long, unlike the int commentId and floor, so user ids beyond the int range fit.
     */
    private long replyerUserId;
    private int toDelete;
    private String toNickName;
    private String toUserText;
    /**
     * Nothing in this class fills it from text; it stays null until setTranslateString is called.
     */
    private String translateString;
    /** The commenter's avatar frame effect. */
    public String effectsUrl;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getReplyerAvatarUrl() {
        return replyerAvatarUrl;
    }

    public void setReplyerAvatarUrl(String replyerAvatarUrl) {
        this.replyerAvatarUrl = replyerAvatarUrl;
    }

    public String getReplyerNickName() {
        return replyerNickName;
    }

    public void setReplyerNickName(String replyerNickName) {
        this.replyerNickName = replyerNickName;
    }

    public long getReplyerUserId() {
        return replyerUserId;
    }

    public void setReplyerUserId(long replyerUserId) {
        this.replyerUserId = replyerUserId;
    }

    public int getToDelete() {
        return toDelete;
    }

    /**
     * Takes any int; the class itself does not limit it to 0 and 1.
     */
    public void setToDelete(int toDelete) {
        this.toDelete = toDelete;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToUserText() {
        return toUserText;
    }

    public void setToUserText(String toUserText) {
        this.toUserText = toUserText;
    }

    public String getTranslateString() {
        return translateString;
    }

    public void setTranslateString(String translateString) {
        this.translateString = translateString;
    }
}
