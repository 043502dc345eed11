/*
 * Pairs a post id and a comment id with a string input; both ids stay 0 until set, and the input
 * stays null.
 */
package com.talbetix.caipiao.circle.model;

public class SaveCommentInput {

    private int commentId;
    private String input;
    private int postId;

    public int getCommentId() {
        return commentId;
    }

    public String getInput() {
        return input;
    }

    public int getPostId() {
        return postId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
