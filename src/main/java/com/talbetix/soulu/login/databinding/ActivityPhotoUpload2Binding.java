package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the second photo upload screen: a circular head image, a title bar and a progress submit
 * button.
 */
public final class ActivityPhotoUpload2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivUserHead;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ProgressButton userInformationSubmit;

    /**
     * The views are stored unchanged, so the head image and the button are the same instances that
     * sit in the root layout.
     */
    public ActivityPhotoUpload2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserHead, @NonNull FrameLayout titleBar,
            @NonNull ProgressButton userInformationSubmit) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.titleBar = titleBar;
        this.userInformationSubmit = userInformationSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls in reverse order, keeping the trace
        // balanced.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
        return rootView;
    }

}
