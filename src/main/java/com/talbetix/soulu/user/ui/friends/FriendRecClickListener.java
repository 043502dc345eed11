package com.talbetix.soulu.user.ui.friends;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.login_lib.LoginTransitActivity;

/**
 * The two entries of FriendRecFragment's header: kind 0 (contacts) asks for the contacts
 * permission and then opens the contacts list; kind 1 (Facebook) signs in to Facebook through the
 * page's launcher, whose result opens the Facebook list.
 */
public final class FriendRecClickListener implements View.OnClickListener {
    public final FriendRecFragment fragment;
    public final int kind;

    public FriendRecClickListener(FriendRecFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
                    .callback(new FriendRecPermissionCallback(fragment))
                    .request();
        } else if (fragment.activityLauncher != null) {
            fragment.activityLauncher.launch(new Intent(view.getContext(), LoginTransitActivity.class));
        }
    }
}
