/*
 * Binds the taskluckypan_light_circle layout, whose only required child is the View v_center,
 * under a ConstraintLayout root. The (inflater, parent) overload inflates straight into a caller's
 * ConstraintLayout and uses that parent as the binding's root. The three-argument overload
 * inflates a detached tree and goes through bind, which uses the inflated view as the root.
 */
package com.talbetix.soulu.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TaskluckypanLightCircleBinding implements ViewBinding {

    @NonNull
    public final View centerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TaskluckypanLightCircleBinding(@NonNull ConstraintLayout rootView, @NonNull View vCenter) {
        this.rootLayout = rootView;
        this.centerView = vCenter;
    }

    @NonNull
    public static TaskluckypanLightCircleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ConstraintLayout parent) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
        // A non-null root passed to the two-argument LayoutInflater.inflate attaches the inflated
        // views to parent. So the v_center lookup below searches parent, and the binding's root is
        // parent itself, not a newly inflated layout.
        inflater.inflate(R.layout.taskluckypan_light_circle, parent);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
        int i = R.id.v_center;
        View view = ViewBindings.findChildViewById(parent, i);
        if (view != null) {
            TaskluckypanLightCircleBinding taskluckypanLightCircleBinding = new TaskluckypanLightCircleBinding(parent, view);
            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
            return taskluckypanLightCircleBinding;
        }
        // When v_center is absent, its resource name is read through parent's resources for the
        // exception message.
        String resourceName = parent.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskluckypanLightCircleBinding");
        return constraintLayout;
    }

    @NonNull
    public static TaskluckypanLightCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the three-argument overload with no parent, so the root is the inflated
        // layout's own top view and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskluckypanLightCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the (inflater, ConstraintLayout) overload, this inflates detached and attaches
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.taskluckypan_light_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskluckypanLightCircleBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a missing v_center is the only way to reach the throw. The cast
        // below also needs the layout root to be a ConstraintLayout.
        missingId: {
            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            return new TaskluckypanLightCircleBinding((ConstraintLayout) rootView, vCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
