package com.talbetix.caipiao.circle.ui.activities;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.soulu.R;

import java.util.HashMap;

import app.network2.ApiProvider;
import circle.api.CircleApi;
import retrofit2.Call;

/** The followers of a circle user ("user_id"), listed as MyFollowedActivity lists the followed. */
public class MyFansActivity extends MyFollowedActivity {

    @Override
    public int emptyHint() {
        return R.string.circle_no_follower_fans;
    }

    @Override
    public Call<? extends BaseModelJson> requestList(HashMap<String, String> params) {
        return ApiProvider.createService(CircleApi.class).getFollowers(params);
    }
}
