package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the photo upload screen: a circular head image, a gradient title, an upload progress
 * button and a guide label.
 */
public final class ActivityPhotoUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivUserHead;

    @NonNull
    public final GradientColorTextView titleView;

    @NonNull
    public final ProgressButton upButton;

    @NonNull
    public final TextView upLoadGuild;

    /**
     * The arguments follow the field order, and each view is stored without a check.
     */
    public ActivityPhotoUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserHead, @NonNull GradientColorTextView titleView,
            @NonNull ProgressButton upButton, @NonNull TextView upLoadGuild) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.titleView = titleView;
        this.upButton = upButton;
        this.upLoadGuild = upLoadGuild;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end trace calls are nested pairs closed before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
        return rootView;
    }

}
