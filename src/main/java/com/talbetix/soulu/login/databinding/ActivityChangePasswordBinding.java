package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the change-password screen: old and new password inputs plus a submit button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {

    @NonNull
    public final PasswordEditText newPasswordInput;

    @NonNull
    public final PasswordEditText oldPasswordInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton submitButton;

    /**
     * confirmBtn is stored as submitButton, currentPwdText as oldPasswordInput, newPwdText as
     * newPasswordInput; swapping the two password arguments swaps the fields.
     */
    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton confirmBtn, @NonNull PasswordEditText currentPwdText, @NonNull PasswordEditText newPwdText) {
        this.rootLayout = rootView;
        this.submitButton = confirmBtn;
        this.oldPasswordInput = currentPwdText;
        this.newPasswordInput = newPwdText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        return root;
    }
}
