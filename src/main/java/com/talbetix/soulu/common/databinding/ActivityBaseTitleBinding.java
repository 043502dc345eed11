package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a constraint-layout root that holds a content frame.
 */
public final class ActivityBaseTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constraint layout becomes the root returned by getRoot, and the frame becomes
     * contentLayout.
     */
    public ActivityBaseTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.contentLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by the two end calls below in reverse order, keeping the
        // trace nesting balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        ConstraintLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        return trace2;
    }
}
