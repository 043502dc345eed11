package com.talbetix.caipiao.circle.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talbetix.caipiao.circle.model.RedUser;

import java.util.List;

/**
 * Keeps the recommend panel's follow marks in step with a follow change made on a user's circle
 * page (the FOLLOW_REDUSER broadcast with "user_id" and "follow_status").
 */
public final class FollowReceiver extends BroadcastReceiver {
    public final RecommendUserPanel panel;

    public FollowReceiver(RecommendUserPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int userId = intent.getIntExtra("user_id", -1);
        List<RedUser> users = panel.followingUsers;
        if (userId == -1 || users == null) {
            return;
        }
        int followStatus = intent.getIntExtra("follow_status", 0);
        for (RedUser user : users) {
            if (user.getUserId() == userId) {
                user.setFollowStatus(followStatus);
            }
        }
        panel.adapter.notifyDataSetChanged();
    }
}
