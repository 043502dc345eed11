/*
 * Binds the activity_new_guild layout to five required TextViews and its ConstraintLayout root.
 * inflate builds the tree and calls bind, which resolves each id in order. bind throws on the
 * first absent id and otherwise returns a holder with every field set.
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

public final class ActivityNewGuildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the view with id tv_content.
     */
    @NonNull
    public final TextView tvStepFive;

    /**
     * Comes from the view with id tv_content1.
     */
    @NonNull
    public final TextView tvStepFiveDes;

    /**
     * Comes from the view with id tv_content2.
     */
    @NonNull
    public final TextView tvStepFour;

    /**
     * Comes from the view with id tv_content3.
     */
    @NonNull
    public final TextView tvStepTwo;

    /**
     * Comes from the view with id tv_next, so the field name and the id do not line up.
     */
    @NonNull
    public final TextView tvStepTwoDes;

    /**
     * Argument order must match the call in bind; every field after the root is a TextView, so a
     * swap would compile unnoticed.
     */
    public ActivityNewGuildBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvStepFive, @NonNull TextView tvStepFiveDes,
            @NonNull TextView tvStepFour, @NonNull TextView tvStepTwo,
            @NonNull TextView tvStepTwoDes) {
        this.rootView = rootView;
        this.tvStepFive = tvStepFive;
        this.tvStepFiveDes = tvStepFiveDes;
        this.tvStepFour = tvStepFour;
        this.tvStepTwo = tvStepTwo;
        this.tvStepTwoDes = tvStepTwoDes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end markers are called twice each, nesting so both pairs close before the
        // return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
        return rootView;
    }

    @NonNull
    public static ActivityNewGuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewGuildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; whether it receives the view is decided by the
        // attachToParent check.
        View root = inflater.inflate(R.layout.activity_new_guild, parent, false);
        // With true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewGuildBinding bind(@NonNull View rootView) {
        // Tracks which id is being looked up, so a failed lookup can be named after the labeled
        // block.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvStepFive = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFive == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvStepFiveDes = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFiveDes == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFour == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTwo == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvStepTwoDes = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTwoDes == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root, or a ClassCastException is thrown.
            return new ActivityNewGuildBinding((ConstraintLayout) rootView, tvStepFive, tvStepFiveDes, tvStepFour, tvStepTwo, tvStepTwoDes);
        }
        // getResourceName gives the readable package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
