/*
 * Turns the result of the Facebook sign-in into navigation. Only a RESULT_OK result whose "token"
 * extra is non-empty opens EmptyHolderActivity. That activity gets the route of
 * RecDetailListFragment and a bundle carrying the source "facebook" and the code.
 */
package com.talbetix.soulu.user.ui.friends;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.user.ui.activity.Constants;

/**
 * Result of the Facebook sign-in started by FriendRecFragment: with a code, the Facebook friends
 * list opens in the holder activity; otherwise nothing happens.
 */
public final class FriendRecResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Only its context is used, as the starting point of the navigation.
     */
    public final FriendRecFragment fragment;

    public FriendRecResultCallback(FriendRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A result with no data intent gives a null code, which the next check treats like an
        // empty one.
        String fbCode = result.getData() != null ? result.getData().getStringExtra("token") : null;
        if (result.getResultCode() != Activity.RESULT_OK || TextUtils.isEmpty(fbCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        // These two keys come from the friends package's Constants, while the router keys below
        // come from the imported ui.activity Constants.
        bundle.putString(com.talbetix.soulu.user.ui.friends.Constants.Key.KEY_FRIEND_FROM, "facebook");
        bundle.putString(com.talbetix.soulu.user.ui.friends.Constants.Key.KEY_FRIEND_FB_CODE, fbCode);
        ARouter.getInstance().build("/user/EmptyHolderActivity")
                .withString(Constants.KEY_ROUTER_STR, "/user/RecDetailListFragment")
                .withBundle(Constants.KEY_BUNDLE, bundle)
                .navigation(fragment.getContext());
    }
}
