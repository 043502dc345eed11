package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the registration end screen: an image and three text labels.
 */
public final class ActivityRegisterEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView readyImage;

    @NonNull
    public final TextView tvRegisterEnd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Unlike the other bindings here, the root layout is the last argument, so callers must pass
     * it after the four child views.
     */
    public ActivityRegisterEndBinding(@NonNull ImageView readyImage,
            @NonNull TextView tvRegisterEnd, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.readyImage = readyImage;
        this.tvRegisterEnd = tvRegisterEnd;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The paired trace calls close in reverse order before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
        return rootView;
    }

}
