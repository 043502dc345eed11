/*
 * Exposes the seven child views of the fragment_dialog_illegal_chat layout, plus its
 * ConstraintLayout root, as final fields. inflate builds the layout and passes the root to bind.
 * bind looks up each view by id in order and throws with the first missing id's resource name, so
 * it either returns a complete binding or fails. Field names do not track the ids, so bind shows
 * which view each field holds.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogIllegalChatBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the TextView with id btn_ok.
     */
    @NonNull public final TextView titleText;
    /**
     * Holds the TextView with id btn_report.
     */
    @NonNull public final TextView contentText;
    @NonNull public final AppCompatImageView closeImage;
    /**
     * A GradientColorTextView found at id tv_link. bind requires that custom type at that id.
     */
    @NonNull public final GradientColorTextView actionButton;
    /**
     * Holds the TextView with id tv_punish.
     */
    @NonNull public final TextView sensorButton;
    /**
     * Holds the plain View with id view_bg.
     */
    @NonNull public final View horizontalDividerView;
    /**
     * Holds the plain View with id view_bottom.
     */
    @NonNull public final View verticalDividerView;

    public FragmentDialogIllegalChatBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView contentText,
        @NonNull AppCompatImageView closeImage,
        @NonNull GradientColorTextView actionButton,
        @NonNull TextView sensorButton,
        @NonNull View horizontalDividerView,
        @NonNull View verticalDividerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.sensorButton = sensorButton;
        this.horizontalDividerView = horizontalDividerView;
        this.verticalDividerView = verticalDividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogIllegalChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogIllegalChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent layout params are applied, but attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_dialog_illegal_chat, parent, false);
        // addView is called on parent here, so parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogIllegalChatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so after a break the throw below reports the exact view
        // that is missing.
        missingId: {
            id = R.id.btn_ok;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btn_report;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_link;
            GradientColorTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.tv_punish;
            TextView sensorButton = ViewBindings.findChildViewById(rootView, id);
            if (sensorButton == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View horizontalDividerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerView == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View verticalDividerView = ViewBindings.findChildViewById(rootView, id);
            if (verticalDividerView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout,
            // not searched for.
            return new FragmentDialogIllegalChatBinding((ConstraintLayout) rootView, titleText, contentText, closeImage, actionButton, sensorButton, horizontalDividerView, verticalDividerView);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
