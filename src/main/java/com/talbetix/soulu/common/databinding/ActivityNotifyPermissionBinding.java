package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for a frame root with a button container, a ProgressButton and title and description
 * texts.
 */
public final class ActivityNotifyPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order (root, container, button, title, description) differs from the field
     * declaration order; callers must pass the views in this order.
     */
    public ActivityNotifyPermissionBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ProgressButton progressButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.buttonContainer = frameLayout2;
        this.progressButton = progressButton2;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end calls are nested in pairs around the field read, so the trace nesting
        // stays balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        FrameLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        return trace2;
    }
}
