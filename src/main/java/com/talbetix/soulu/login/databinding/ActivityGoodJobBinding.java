package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the good-job screen: three text views under one root.
 */
public final class ActivityGoodJobBinding implements ViewBinding {

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * title, subtitle and tips are stored as titleText, subtitleText and hintText.
     */
    public ActivityGoodJobBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView tips) {
        this.rootLayout = rootView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.hintText = tips;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        return root;
    }
}
