/*
 * View binding for the login_activity_main layout, whose root must be a FrameLayout: inflate
 * creates the view and hands it to bind, which wraps it, and getRoot returns that same frame.
 */
package com.talbetix.login_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.R;

/** Binding for login_activity_main: an empty full-screen frame that hosts the login transit. */
public final class LoginActivityMainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    public LoginActivityMainBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the inflated root is what gets
        // bound; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.login_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails here with a ClassCastException.
        return new LoginActivityMainBinding((FrameLayout) rootView);
    }
}
