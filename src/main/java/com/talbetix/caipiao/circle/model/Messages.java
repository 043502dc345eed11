/*
 * Carries one message entry as plain fields: the post and comment it refers to, the replier's id,
 * nickname and avatar, the addressed nickname and text, counters and several int status values.
 * Every accessor returns or stores its field unchanged except getReplyerAvatarUrl, which takes the
 * avatar from the nested HeadAvatarImgVO before falling back to the flat replyerAvatarUrl field.
 * Gson's @SerializedName on that nested field binds it to the JSON key headAvatarImgVO.
 */
package com.talbetix.caipiao.circle.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.HeadAvatarImgVO;

public class Messages {

    private int commentId;
    private String createTime;
    /**
     * Numeric timestamp kept beside the createTime string as a separate long; the two are set
     * independently and nothing in this class derives one from the other.
     */
    private long createTimestamp;
    private int like;
    private int likeCount;
    private String messageId;
    private int postId;
    private String postTitle;
    private String replyerAvatarUrl;
    private String replyerNickName;
    private int replyerUserId;
    private int showTop;
    private String text;
    private int toDelete;
    private String toNickName;
    private String toUserText;
    private int type;
    /**
     * Public and bound to the JSON key headAvatarImgVO; when non-null it takes precedence over
     * replyerAvatarUrl in getReplyerAvatarUrl.
     */
    @SerializedName("headAvatarImgVO")
    public HeadAvatarImgVO headAvatarImgVO;

    public int getCommentId() {
        return this.commentId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getCreateTimestamp() {
        return this.createTimestamp;
    }

    public int getLike() {
        return this.like;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public int getPostId() {
        return this.postId;
    }

    public String getPostTitle() {
        return this.postTitle;
    }

    /**
     * Copies the field into a local before the null check so the check and the dereference use the
     * same reference. Example: with headAvatarImgVO set, a value written through
     * setReplyerAvatarUrl is ignored and the nested URL is returned, even if that URL is null;
     * only when headAvatarImgVO is null does the flat field come back.
     */
    public String getReplyerAvatarUrl() {
        HeadAvatarImgVO headAvatarImgVO = this.headAvatarImgVO;
        if (headAvatarImgVO != null) {
            return headAvatarImgVO.getHeadAvatarUrl();
        }
        return this.replyerAvatarUrl;
    }

    public String getReplyerNickName() {
        return this.replyerNickName;
    }

    public int getReplyerUserId() {
        return this.replyerUserId;
    }

    public int getShowTop() {
        return this.showTop;
    }

    public String getText() {
        return this.text;
    }

    public int getToDelete() {
        return this.toDelete;
    }

    public String getToNickName() {
        return this.toNickName;
    }

    public String getToUserText() {
        return this.toUserText;
    }

    public int getType() {
        return this.type;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    /**
     * A value set here is shadowed by headAvatarImgVO whenever that object is non-null, so it only
     * shows through getReplyerAvatarUrl while the nested object is absent.
     */
    public void setReplyerAvatarUrl(String replyerAvatarUrl) {
        this.replyerAvatarUrl = replyerAvatarUrl;
    }

    public void setReplyerNickName(String replyerNickName) {
        this.replyerNickName = replyerNickName;
    }

    public void setReplyerUserId(int replyerUserId) {
        this.replyerUserId = replyerUserId;
    }

    public void setShowTop(int showTop) {
        this.showTop = showTop;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToDelete(int toDelete) {
        this.toDelete = toDelete;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToUserText(String toUserText) {
        this.toUserText = toUserText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
