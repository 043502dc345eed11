/*
 * Maps the active_normal_layout resource onto typed fields: a FrameLayout root and one
 * AppCompatImageView child found under the id app_compat_image_view. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up the child and returns a filled binding, or
 * throws a NullPointerException that names the id it could not find. getRoot hands back the stored
 * root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of a banner page: its root frame and the banner image.
 */
public final class ActiveNormalLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivActiveIc;

    public ActiveNormalLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivActiveIc) {
        this.rootView = rootView;
        this.ivActiveIc = ivActiveIc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        FrameLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        return trace2;
    }

    @NonNull
    public static ActiveNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the next step, so a true attachToParent needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.active_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveNormalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands on the error path, with id
        // still holding the id that was searched last.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type fails with a
            // ClassCastException instead of the missing-view error.
            return new ActiveNormalLayoutBinding((FrameLayout) rootView, appCompatImageView);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
