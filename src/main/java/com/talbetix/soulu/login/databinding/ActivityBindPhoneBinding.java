package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds only the root and a frame, which acts as the container for the screen content.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both arguments are required non-null and stored as given.
     */
    public ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        return root;
    }
}
