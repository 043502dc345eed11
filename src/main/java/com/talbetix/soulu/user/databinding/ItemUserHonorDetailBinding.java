package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;

/**
 * Binding for a user honor detail item: a ConstraintLayout root holding one ShimmerImageView.
 */
public final class ItemUserHonorDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerImageView shimmerImageView;

    public ItemUserHonorDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerImageView shimmerImageView) {
        this.rootView = rootView;
        this.shimmerImageView = shimmerImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        // Goes through getRootView, so each call records an outer and an inner "getRoot" trace
        // pair.
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        return rootView;
    }
}
