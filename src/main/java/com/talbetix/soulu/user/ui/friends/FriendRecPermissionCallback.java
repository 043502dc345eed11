package com.talbetix.soulu.user.ui.friends;

import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.soulu.R;

import java.util.List;

import app.util.ToastHelper;

import u7e0.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRecPermissionCallback implements PermissionUtils.FullCallback {
    public final FriendRecFragment fragment;

    public FriendRecPermissionCallback(FriendRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> granted) {
        Intrinsics.checkNotNullParameter(granted, StringDecoder.decrypt("", ""));
        this.fragment.navigateToRoute();
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        Intrinsics.checkNotNullParameter(deniedForever, StringDecoder.decrypt("", ""));
        Intrinsics.checkNotNullParameter(denied, StringDecoder.decrypt("", ""));
        ToastHelper.show(R.string.permission_error_tips);
    }
}
