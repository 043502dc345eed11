package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binds a photo wall item: a round image with a caption.
 */
public final class ItemPhotoWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView photoImage;

    @NonNull
    public final TextView photoCaption;

    /**
     * Views are stored exactly as passed and never replaced, so the caller owns building them
     * before constructing the binding.
     */
    public ItemPhotoWallBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.photoImage = circleImageView;
        this.photoCaption = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This span encloses getRootLayout's own "getRoot" span, giving nested entries with one
        // label. Both begin and end calls must remain paired.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // The field read is bracketed by its own trace span. That span must end before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        return constraintLayout;
    }
}
