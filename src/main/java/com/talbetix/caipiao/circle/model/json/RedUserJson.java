/*
 * Response model holding a list of RedUser entries under the name following, plus the inherited
 * result code and description.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.RedUser;

import java.util.List;

public class RedUserJson extends BaseModelJson {
    private List<RedUser> following;

    public List<RedUser> getFollowing() {
        return this.following;
    }

    public void setFollowing(List<RedUser> following) {
        this.following = following;
    }
}
