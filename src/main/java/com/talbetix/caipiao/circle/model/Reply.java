/*
 * Holds one reply record: the post and comment it belongs to, the post title, the replier's id,
 * nickname and avatar URL, the reply text, and the nickname and text it answers. Unlike Messages,
 * which carries the same reply fields plus more, getReplyerAvatarUrl here returns the stored field
 * directly with no nested-avatar fallback, so the two classes can yield different avatars for
 * equal flat data. Every getter returns its field as stored and every setter overwrites it;
 * nothing is validated or defaulted, so unset strings stay null and unset ids stay 0.
 */
package com.talbetix.caipiao.circle.model;

public class Reply {

    private int commentId;
    private String createTime;
    private int postId;
    private String postTitle;
    private String replyerAvatarUrl;
    private String replyerNickName;
    private int replyerUserId;
    private String text;
    private String toNickName;
    private String toUserText;

    public int getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getReplyerAvatarUrl() {
        return replyerAvatarUrl;
    }

    public String getReplyerNickName() {
        return replyerNickName;
    }

    public int getReplyerUserId() {
        return replyerUserId;
    }

    public String getText() {
        return text;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getToUserText() {
        return toUserText;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setReplyerAvatarUrl(String replyerAvatarUrl) {
        this.replyerAvatarUrl = replyerAvatarUrl;
    }

    public void setReplyerNickName(String replyerNickName) {
        this.replyerNickName = replyerNickName;
    }

    public void setReplyerUserId(int replyerUserId) {
        this.replyerUserId = replyerUserId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToUserText(String toUserText) {
        this.toUserText = toUserText;
    }
}
