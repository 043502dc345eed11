/*
 * Binds the activity_phone_login layout to two required child views. inflate builds the tree and
 * calls bind, which finds both views or throws. The same ConstraintLayout root fills both the
 * rootView and the contentLayout fields, so the holder has four fields but only two lookups.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the FrameLayout with id container.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Always the same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the view with id view_status; typed as a plain View, so any widget class fits.
     */
    @NonNull
    public final View bgView;

    public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout titleBar,
            @NonNull ConstraintLayout contentLayout, @NonNull View bgView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.bgView = bgView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding");
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false gives the root matching layout params without adding
        // it; the add happens below only on request.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so a failure can report it.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_status;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for contentLayout; both casts
            // require a ConstraintLayout root.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, titleBar, (ConstraintLayout) rootView, bgView);
        }
        // The numeric id is turned into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
