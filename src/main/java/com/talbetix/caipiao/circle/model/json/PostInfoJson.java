package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Post;

/**
 * Answer to a post detail request: the result code and the post.
 */
public class PostInfoJson extends BaseModelJson {
    private Post post;

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }
}
