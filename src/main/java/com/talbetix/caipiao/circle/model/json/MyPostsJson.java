/*
 * Response model for a user's own post list. It bundles the posts with that user's nickname and
 * avatar URL, so a single response carries both the profile fields and the list.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Post;

import java.util.List;

public class MyPostsJson extends BaseModelJson {
    private String avatarUrl;
    private String nickName;
    private List<Post> posts;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<Post> getPosts() {
        return this.posts;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }
}
