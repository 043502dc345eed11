/*
 * Gives typed access to the pay problem dialog layout: a progress button, a circular avatar and
 * two text lines under a FrameLayout root. inflate builds the view tree and passes it to bind.
 * bind checks four ids in order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException that names the first missing one.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPayProblemDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each reference unchanged; titleText and subtitleText share a type, so their argument
     * order alone decides which field gets which view.
     */
    public FragmentPayProblemDialogBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull CircleImageView avatarImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.progressButton = progressButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout root that bind cast from its argument.
        return rootLayout;
    }

    @NonNull
    public static FragmentPayProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayProblemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params even though attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_pay_problem_dialog, parent, false);
        // A true flag uses parent directly, so a parent must be supplied with it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayProblemDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break skips the return, keeping id on the view that was not found.
        missingId: {
            // Checks run in the order progress_button, avatar_image, title_text, subtitle_text,
            // and the first one absent is the one reported.
            id = R.id.progress_button;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentPayProblemDialogBinding((FrameLayout) rootView, progressButton, avatarImage, titleText, subtitleText);
        }
        // Turns the failing id into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
