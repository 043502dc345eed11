/*
 * Binds the activity_photo_upload layout to four required child views and its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind resolves each id in order and
 * throws at the first absent one. Otherwise it creates a holder whose final fields callers use to
 * reach the views.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityPhotoUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id iv_user_head and typed as CircleImageView.
     */
    @NonNull
    public final CircleImageView ivUserHead;

    /**
     * Found by id title_view and typed as GradientColorTextView.
     */
    @NonNull
    public final GradientColorTextView titleView;

    /**
     * Found by id up_button and typed as ProgressButton.
     */
    @NonNull
    public final ProgressButton upButton;

    /**
     * Found by id up_load_guild.
     */
    @NonNull
    public final TextView upLoadGuild;

    /**
     * Stores its arguments only; bind null-checks each view before calling it.
     */
    public ActivityPhotoUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserHead, @NonNull GradientColorTextView titleView,
            @NonNull ProgressButton upButton, @NonNull TextView upLoadGuild) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.titleView = titleView;
        this.upButton = upButton;
        this.upLoadGuild = upLoadGuild;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin markers are called twice and end markers twice, so the pairs nest and stay
        // balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPhotoUploadBinding");
        return rootView;
    }

    @NonNull
    public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the longer form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to create layout params; attaching is handled
        // explicitly.
        View root = inflater.inflate(R.layout.activity_photo_upload, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoUploadBinding bind(@NonNull View rootView) {
        // Each search records its id first, so a break leaves the missing one here.
        int id;
        missingId: {
            id = R.id.iv_user_head;
            CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.title_view;
            GradientColorTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.up_button;
            ProgressButton upButton = ViewBindings.findChildViewById(rootView, id);
            if (upButton == null) {
                break missingId;
            }

            id = R.id.up_load_guild;
            TextView upLoadGuild = ViewBindings.findChildViewById(rootView, id);
            if (upLoadGuild == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityPhotoUploadBinding((ConstraintLayout) rootView, ivUserHead, titleView, upButton, upLoadGuild);
        }
        // The exception message uses the package:type/entry name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
