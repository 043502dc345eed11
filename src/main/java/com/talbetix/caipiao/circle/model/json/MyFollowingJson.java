package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Following;

import java.util.List;

/**
 * Answer to the list of users one follows: the result code and the users.
 */
public class MyFollowingJson extends BaseModelJson {
    private List<Following> followers;

    public List<Following> getFollowers() {
        return followers;
    }

    public void setFollowers(List<Following> followers) {
        this.followers = followers;
    }
}
