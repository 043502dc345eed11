/*
 * Response model whose only extra field is a Comment, exposed as extraData alongside the inherited
 * result code.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Comment;

public class MatchCommentJson extends BaseModelJson {
    private Comment extraData;

    public Comment getExtraData() {
        return this.extraData;
    }

    public void setExtraData(Comment extraData) {
        this.extraData = extraData;
    }
}
