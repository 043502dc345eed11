/*
 * Binds the activity_change_password layout: a ProgressButton btn_next and two PasswordEditText
 * views, new_passwordEditText and passwordEditText, under a ConstraintLayout root. inflate builds
 * the tree and hands its root to bind, which finds the three views and constructs the binding.
 * Which id ends up in which field is set by argument position, not by the constructor's parameter
 * names.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;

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

public final class ActivityChangePasswordBinding implements ViewBinding {

    /**
     * Holds the view with id passwordEditText, received as the constructor's newPwdText.
     */
    @NonNull
    public final PasswordEditText newPasswordInput;

    /**
     * Holds the view with id new_passwordEditText, received as the constructor's currentPwdText.
     */
    @NonNull
    public final PasswordEditText oldPasswordInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the ProgressButton with id btn_next.
     */
    @NonNull
    public final ProgressButton submitButton;

    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton confirmBtn, @NonNull PasswordEditText currentPwdText, @NonNull PasswordEditText newPwdText) {
        this.rootLayout = rootView;
        this.submitButton = confirmBtn;
        this.oldPasswordInput = currentPwdText;
        this.newPasswordInput = newPwdText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two same-named spans nest around the field read and close in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
        return root;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only a true attachToParent adds the view, via addView on a parent that must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // The order is btn_next, new_passwordEditText, passwordEditText. For example, with the
        // button present and new_passwordEditText absent, the exception names
        // new_passwordEditText.
        missingId: {
            id = R.id.btn_next;
            ProgressButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.new_passwordEditText;
            PasswordEditText currentPwdText = ViewBindings.findChildViewById(rootView, id);
            if (currentPwdText == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            PasswordEditText newPwdText = ViewBindings.findChildViewById(rootView, id);
            if (newPwdText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, confirmBtn, currentPwdText, newPwdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
