package com.talbetix.caipiao.circle.model.json;

/**
 * Answer to a post deletion: the result code and the id of the deleted post.
 */
public class DeletePostJson extends BaseModelJson {
    private int postId;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
