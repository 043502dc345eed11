/*
 * Binds the fragment_enter_password layout: a ConstraintLayout root, a ProgressButton, a
 * PasswordEditText and four TextViews. inflate produces the tree and bind looks up login_button,
 * label1, label2, password_input, label3 and label4 in that order. The first missing id ends the
 * lookups and is reported in the thrown exception; otherwise all seven views are passed to the
 * constructor.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEnterPasswordBinding implements ViewBinding {

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as PasswordEditText, so the layout's password_input view must be of that type or the
     * assignment from the generic lookup throws ClassCastException.
     */
    @NonNull
    public final PasswordEditText passwordInput;

    @NonNull
    public final ProgressButton loginButton;

    /**
     * Constructor order puts the password field between label2 and label3, mirroring the lookup
     * order in bind.
     */
    public FragmentEnterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton loginButton, @NonNull TextView label1, @NonNull TextView label2, @NonNull PasswordEditText passwordInput, @NonNull TextView label3, @NonNull TextView label4) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.label1 = label1;
        this.label2 = label2;
        this.passwordInput = passwordInput;
        this.label3 = label3;
        this.label4 = label4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin and two end trace calls bracket the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        return rootView;
    }

    @NonNull
    public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent, if any, only supplying layout params; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
        // With label1 present but label2 absent, the exception names label2 and password_input is
        // never looked up.
        int id;
        missingId: {
            id = R.id.login_button;
            ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.password_input;
            PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new FragmentEnterPasswordBinding((ConstraintLayout) rootView, loginButton, label1, label2, passwordInput, label3, label4);
        }
        // getResourceName turns the int id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
