/*
 * Binds the activity_login_main layout, a ConstraintLayout root holding one required Button, to a
 * small holder. inflate creates the tree and calls bind, which finds that button or throws. The
 * root and the button are kept in final fields for callers.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityLoginMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Despite its name, holds the Button with id login.
     */
    @NonNull
    public final Button animationView;

    public ActivityLoginMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace markers open twice and close twice in reverse order, keeping begin and end calls
        // balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding");
        return rootView;
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_main, parent, false);
        // Attaching is opt-in; with true, a non-null parent is required for the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View rootView) {
        // With a single lookup, a failure can only name the login id.
        int id;
        missingId: {
            id = R.id.login;
            // Searches the root's children and their descendants; it returns null on no match, and
            // that null leads to the exception below.
            Button animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Casting to ConstraintLayout fails with ClassCastException if the layout root has a
            // different type.
            return new ActivityLoginMainBinding((ConstraintLayout) rootView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
