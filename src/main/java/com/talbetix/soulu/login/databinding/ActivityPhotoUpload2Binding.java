/*
 * Binds the activity_photo_upload2 layout to three required child views and its ConstraintLayout
 * root. inflate creates the view tree and calls bind, which resolves the ids in order. bind stops
 * with an exception at the first view it cannot find; otherwise it returns a holder with every
 * field set.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityPhotoUpload2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id iv_user_head; typed as the CircleImageView widget, so the layout must use that
     * class under this id.
     */
    @NonNull
    public final CircleImageView ivUserHead;

    /**
     * Found by id title_bar and held as a plain FrameLayout, with no nested binding for its
     * contents.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Found by id user_information_submit.
     */
    @NonNull
    public final ProgressButton userInformationSubmit;

    public ActivityPhotoUpload2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserHead, @NonNull FrameLayout titleBar,
            @NonNull ProgressButton userInformationSubmit) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.titleBar = titleBar;
        this.userInformationSubmit = userInformationSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two trace pairs open and close in nested order before rootView is returned.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityPhotoUpload2Binding");
        return rootView;
    }

    @NonNull
    public static ActivityPhotoUpload2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoUpload2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used by the inflater for layout params only.
        View root = inflater.inflate(R.layout.activity_photo_upload2, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoUpload2Binding bind(@NonNull View rootView) {
        // Set before each lookup so the failure branch can name the missing id.
        int id;
        missingId: {
            id = R.id.iv_user_head;
            // The generic result is cast on assignment; a different view class under this id
            // throws ClassCastException.
            CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.user_information_submit;
            ProgressButton userInformationSubmit = ViewBindings.findChildViewById(rootView, id);
            if (userInformationSubmit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new ActivityPhotoUpload2Binding((ConstraintLayout) rootView, ivUserHead, titleBar, userInformationSubmit);
        }
        // Converts the id into a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
