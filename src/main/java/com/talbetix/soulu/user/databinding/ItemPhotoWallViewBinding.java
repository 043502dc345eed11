package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binds a photo wall view with an overlay, the photo itself, a round avatar, a title and a count.
 */
public final class ItemPhotoWallViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View photoOverlay;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final CircleImageView photoAvatar;

    @NonNull
    public final TextView photoTitle;

    @NonNull
    public final TextView photoCount;

    /**
     * The two TextViews map in order to title, then count. The plain View parameter becomes the
     * overlay, not the root.
     */
    public ItemPhotoWallViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull CircleImageView circleImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.photoOverlay = view;
        this.photoView = imageView;
        this.photoAvatar = circleImageView;
        this.photoTitle = textView;
        this.photoCount = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two begins under one label are matched by two ends. Any change must keep the number of
        // each equal.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        return this.rootLayout;
    }
}
