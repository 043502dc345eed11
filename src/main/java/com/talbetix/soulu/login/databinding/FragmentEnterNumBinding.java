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
 * Holds the views of the number entry fragment: a hint, a phone input, three labels and a button.
 */
public final class FragmentEnterNumBinding implements ViewBinding {

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressButton loginButton;

    /**
     * The button comes second and the hint third, so arguments must follow this list and not the
     * field order.
     */
    public FragmentEnterNumBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton loginButton, @NonNull TextView hintText, @NonNull EditText phoneInput, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls are nested and balanced before the root is returned.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        return rootView;
    }
}
