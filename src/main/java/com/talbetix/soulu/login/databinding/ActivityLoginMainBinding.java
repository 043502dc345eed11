package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the root layout and a single button; the button keeps the field name animationView.
 */
public final class ActivityLoginMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button animationView;

    /**
     * Both views are stored as given, with no null or parent check.
     */
    public ActivityLoginMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end calls are nested pairs, so the trace is closed before the root is
        // returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
        return rootView;
    }

}
