package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a ConstraintLayout root holding a photo AppCompatImageView and a CircleImageView
 * avatar.
 */
public final class FragmentPhotoDisplayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * The photo comes first in the parameter list, before the root, which differs from the order
     * of the fields. Callers must pass the image first and the root second.
     */
    public FragmentPhotoDisplayBinding(@NonNull AppCompatImageView photoImage, @NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarImage) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // There are two nested begin/end pairs. The ends must stay after the begins.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        return this.rootView;
    }
}
