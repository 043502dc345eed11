package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the email sign in fragment. The labels are numbered by their position in the
 * parameter list only.
 */
public final class FragmentEmailSignLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ProgressButton loginButton;

    /**
     * The button comes second, ahead of the input and labels, so callers must pass arguments in
     * this order and not in field order.
     */
    public FragmentEmailSignLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton loginButton, @NonNull EditText emailInput, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each begin has a matching end, and the inner pair closes first.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        return rootView;
    }
}
