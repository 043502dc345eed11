/*
 * Binds the activity_notify_permission layout: a FrameLayout root with a FrameLayout, a
 * ProgressButton and two TextViews beneath it. Both inflate overloads create the tree and pass it
 * to bind. bind searches four ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id. Otherwise it passes the found views to the constructor,
 * whose parameter order decides which field each view lands in.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * The parameters follow bind's lookup order, not the field declaration order, so a caller
     * building the binding by hand must pass the views in this order.
     */
    public ActivityNotifyPermissionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonContainer, @NonNull ProgressButton progressButton, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.progressButton = progressButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        FrameLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding");
        return trace2;
    }

    @NonNull
    public static ActivityNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notify_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll_actions, ok, tv_do_not_ask, tv_skip. For example, if ok and
        // tv_skip are both missing, the message names ok, because the block is left before tv_skip
        // is searched.
        missingId: {
            id = R.id.ll_actions;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // Moving id forward before each search keeps the error message tied to the lookup that
            // failed.
            id = R.id.ok;
            ProgressButton progressButton2 = ViewBindings.findChildViewById(rootView, id);
            if (progressButton2 == null) {
                break missingId;
            }

            id = R.id.tv_do_not_ask;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The view from tv_do_not_ask becomes titleText and the view from tv_skip becomes
            // descriptionText. ll_actions fills buttonContainer and ok fills progressButton.
            return new ActivityNotifyPermissionBinding((FrameLayout) rootView, frameLayout2, progressButton2, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
