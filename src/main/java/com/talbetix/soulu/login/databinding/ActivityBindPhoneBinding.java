/*
 * Binds the activity_bind_phone layout, whose one required child is the FrameLayout with id
 * container, stored as frameContainer under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which looks up that child and constructs the binding.
 */
package com.talbetix.soulu.login.databinding;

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

public final class ActivityBindPhoneBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two trace spans with the same name and tag open here and close below in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding");
        return root;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only through the explicit addView when attachToParent is true. That
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the exception can only name container. The cast below needs the
        // layout root to be a ConstraintLayout.
        missingId: {
            id = R.id.container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, frameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
