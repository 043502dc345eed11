/*
 * Binds the activity_good_job layout: three TextViews with ids title, subtitle and tips, stored as
 * titleText, subtitleText and hintText under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which finds the three views and constructs the binding.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityGoodJobBinding implements ViewBinding {

    /**
     * Holds the TextView with id tips.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ActivityGoodJobBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView tips) {
        this.rootLayout = rootView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.hintText = tips;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two same-named trace spans nest around the field read and close in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGoodJobBinding");
        return root;
    }

    @NonNull
    public static ActivityGoodJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added only when attachToParent is true, through addView on parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.activity_good_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodJobBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go title, subtitle, tips, and the first missing one is named in the exception.
        // For example, title is named whenever it is absent, whatever the state of the other two.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new ActivityGoodJobBinding((ConstraintLayout) rootView, title, subtitle, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
