/*
 * Wraps the activity_base_empty layout: a FrameLayout root and a second FrameLayout, found under
 * frame_layout2 and exposed as contentLayout. inflate creates the tree and passes it to bind. bind
 * either returns the binding or throws a NullPointerException that names the missing id. getRoot
 * returns the root that was stored at construction.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityBaseEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout rootView;

    public ActivityBaseEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseEmptyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseEmptyBinding");
        FrameLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseEmptyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBaseEmptyBinding");
        return trace2;
    }

    @NonNull
    public static ActivityBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. The root is
        // added by hand below, and that step requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_base_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseEmptyBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup returns null, the break skips the return and falls to the throw, with id
        // still set to frame_layout2.
        missingId: {
            id = R.id.frame_layout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root has another type fails here
            // with a ClassCastException.
            return new ActivityBaseEmptyBinding((FrameLayout) rootView, frameLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
