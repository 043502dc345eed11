/*
 * Subclassing TypeToken captures the generic type List<Post>, so Gson can turn a JSON array into a
 * list of posts.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import com.google.gson.reflect.TypeToken;
import com.talbetix.caipiao.circle.model.Post;

import java.util.List;

/**
 * PostListTypeToken
 * * @description Gson 解析帖子列表用的类型标记
 */
class PostListTypeToken extends TypeToken<List<Post>> {
    public PostListTypeToken() {}
}
