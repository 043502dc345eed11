/*
 * Binds the activity_gender layout: CheckedTextViews boy and girl, FrameLayouts fl_boy and
 * fl_girl, ImageViews iv_boy and iv_girl and a ProgressButton tv_next, under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up the seven children in
 * id order and passes them to the constructor in that same order, which differs from the order the
 * fields are declared.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityGenderBinding implements ViewBinding {
    /**
     * Holds the CheckedTextView with id girl.
     */
    @NonNull
    public final CheckedTextView femaleCheck;
    /**
     * Holds the ImageView with id iv_girl.
     */
    @NonNull
    public final ImageView femaleIcon;
    /**
     * Holds the FrameLayout with id fl_girl.
     */
    @NonNull
    public final FrameLayout femaleContainer;
    /**
     * Holds the ProgressButton with id tv_next.
     */
    @NonNull
    public final ProgressButton nextButton;
    /**
     * Holds the CheckedTextView with id boy.
     */
    @NonNull
    public final CheckedTextView maleCheck;
    /**
     * Holds the ImageView with id iv_boy.
     */
    @NonNull
    public final ImageView maleIcon;
    /**
     * Holds the FrameLayout with id fl_boy.
     */
    @NonNull
    public final FrameLayout maleContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Expected argument order is root, boy, fl_boy, fl_girl, girl, iv_boy, iv_girl, tv_next, the
     * same order bind looks them up. Swapping two same-typed arguments would compile but bind the
     * wrong views.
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
        // Two trace spans with identical name and tag open here and close below in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityGenderBinding");
        return root;
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the explicit addView when attachToParent is true, so
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenderBinding bind(@NonNull View rootView) {
        int id;
        // The first null among the seven lookups breaks out with id naming that view. If only
        // iv_girl is absent, the message names iv_girl after five successful lookups.
        missingId: {
            id = R.id.boy;
            CheckedTextView maleCheck = ViewBindings.findChildViewById(rootView, id);
            if (maleCheck == null) {
                break missingId;
            }

            id = R.id.fl_boy;
            FrameLayout maleContainer = ViewBindings.findChildViewById(rootView, id);
            if (maleContainer == null) {
                break missingId;
            }

            id = R.id.fl_girl;
            FrameLayout femaleContainer = ViewBindings.findChildViewById(rootView, id);
            if (femaleContainer == null) {
                break missingId;
            }

            id = R.id.girl;
            CheckedTextView femaleCheck = ViewBindings.findChildViewById(rootView, id);
            if (femaleCheck == null) {
                break missingId;
            }

            id = R.id.iv_boy;
            ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
            if (maleIcon == null) {
                break missingId;
            }

            id = R.id.iv_girl;
            ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
            if (femaleIcon == null) {
                break missingId;
            }

            id = R.id.tv_next;
            ProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivityGenderBinding((ConstraintLayout) rootView, maleCheck, maleContainer, femaleContainer, femaleCheck, maleIcon, femaleIcon, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
