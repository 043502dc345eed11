/*
 * Extends BaseModelJson with a single int follow state, read and written through plain accessors.
 */
package com.talbetix.caipiao.circle.model;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;

public class UserFollowState extends BaseModelJson {

    private int followState;

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }
}
