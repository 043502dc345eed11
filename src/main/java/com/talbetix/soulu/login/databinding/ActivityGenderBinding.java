package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the gender screen: a male and a female container, check and icon each, plus the next
 * button.
 */
public final class ActivityGenderBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView femaleCheck;
    @NonNull
    public final ImageView femaleIcon;
    @NonNull
    public final FrameLayout femaleContainer;
    @NonNull
    public final ProgressButton nextButton;
    @NonNull
    public final CheckedTextView maleCheck;
    @NonNull
    public final ImageView maleIcon;
    @NonNull
    public final FrameLayout maleContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Argument order is not grouped by gender: male check and container, female container and
     * check, then male and female icons; keep callers in this order.
     */
    public ActivityGenderBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckedTextView maleCheck, @NonNull FrameLayout maleContainer, @NonNull FrameLayout femaleContainer, @NonNull CheckedTextView femaleCheck, @NonNull ImageView maleIcon, @NonNull ImageView femaleIcon, @NonNull ProgressButton nextButton) {
        this.rootLayout = rootLayout;
        this.maleCheck = maleCheck;
        this.maleContainer = maleContainer;
        this.femaleContainer = femaleContainer;
        this.femaleCheck = femaleCheck;
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.nextButton = nextButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        return root;
    }
}
