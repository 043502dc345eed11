package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the password fragment views. The password input uses its own edit text widget rather than
 * a plain EditText.
 */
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

    @NonNull
    public final PasswordEditText passwordInput;

    @NonNull
    public final ProgressButton loginButton;

    /**
     * The password input sits between label2 and label3 in this list, so callers must pass
     * arguments in exactly this order.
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
        // Both trace pairs close in reverse order of opening.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterPasswordBinding");
        return rootView;
    }
}
