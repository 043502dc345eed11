/*
 * Binds the activity_base_title layout: a ConstraintLayout root and a FrameLayout child, found
 * under frame_layout and exposed as contentLayout. Both inflate overloads end in bind. bind
 * performs the single lookup and either builds the binding or throws a NullPointerException naming
 * the missing id. getRoot returns the stored root inside trace calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityBaseTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls and two end calls carry the same label and class path, and they wrap
        // only the read of rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        ConstraintLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseTitleBinding");
        return trace2;
    }

    @NonNull
    public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_base_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this block to the error path, skipping the return.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, and contentLayout is the frame_layout view
            // found inside it.
            return new ActivityBaseTitleBinding((ConstraintLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
