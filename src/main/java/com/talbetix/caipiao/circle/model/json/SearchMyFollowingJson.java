package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Following;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a search among the users one follows: the result code and the users found.
 */
public class SearchMyFollowingJson extends BaseModelJson {
    private List<Following> following = new ArrayList<>();

    public List<Following> getFollowing() {
        return following;
    }

    public void setFollowing(List<Following> following) {
        this.following = following;
    }
}
