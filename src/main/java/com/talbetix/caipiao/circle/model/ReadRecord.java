package com.talbetix.caipiao.circle.model;

/**
 * Where the user stopped reading a post: the post and the comment shown last.
 */
public class ReadRecord {
    private int postId;
    private int commentId;

    public ReadRecord() {
    }

    public ReadRecord(int postId, int commentId) {
        this.postId = postId;
        this.commentId = commentId;
    }

    public int getPostId() {
        return postId;
    }

    public int getCommentId() {
        return commentId;
    }
}
