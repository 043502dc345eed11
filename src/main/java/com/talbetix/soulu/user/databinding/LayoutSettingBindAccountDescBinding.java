/*
 * Inflates or wraps the layout_setting_bind_account_desc tree and keeps only its ConstraintLayout
 * root; no child views are referenced. inflate creates the tree and hands it to bind. bind just
 * casts the root and wraps it, so there is no missing-id check in this binding.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutSettingBindAccountDescBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutSettingBindAccountDescBinding(@NonNull ConstraintLayout layout) {
        this.rootLayout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Balanced, nested trace sections around returning the stored root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding");
        return this.rootLayout;
    }

    @NonNull
    public static LayoutSettingBindAccountDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingBindAccountDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root. The manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_setting_bind_account_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingBindAccountDescBinding bind(@NonNull View rootView) {
        // The only check is the cast. A root of any other type throws ClassCastException, and any
        // ConstraintLayout is accepted whatever children it has.
        return new LayoutSettingBindAccountDescBinding((ConstraintLayout) rootView);
    }
}
