package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for one page of the user-center photo pager: a FrameLayout wrapping a single ImageView.
 */
public final class ItemUserCenterPhotoPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public ItemUserCenterPhotoPagerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        // Returns the FrameLayout that was passed in. The image is reached through imageView.
        FrameLayout frameLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        return frameLayout;
    }
}
