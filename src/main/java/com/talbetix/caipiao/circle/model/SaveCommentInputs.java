/*
 * Wraps a list of SaveCommentInput entries; the setter stores the given list itself and the getter
 * returns that same list.
 */
package com.talbetix.caipiao.circle.model;

import java.util.List;

public class SaveCommentInputs {

    private List<SaveCommentInput> commentInputs;

    public List<SaveCommentInput> getCommentInputs() {
        return commentInputs;
    }

    public void setCommentInputs(List<SaveCommentInput> commentInputs) {
        this.commentInputs = commentInputs;
    }
}
