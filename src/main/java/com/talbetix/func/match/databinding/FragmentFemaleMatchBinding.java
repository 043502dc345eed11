/*
 * Holds the ConstraintLayout root of the fragment_female_match layout and six of its child views
 * as final fields. inflate creates the layout and hands the root to bind. bind searches for each
 * child by id in a fixed order and builds the binding only if all of them are found. Otherwise it
 * throws, naming the first missing id. Field names here differ from the ids they hold, so bind is
 * the reference for which view each field is.
 */
package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentFemaleMatchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the CircleImageView with id iv_avatar_me.
     */
    @NonNull public final CircleImageView avatarImage;
    /**
     * Holds the AppCompatImageView with id iv_close.
     */
    @NonNull public final AppCompatImageView genderImage;
    /**
     * Holds the AppCompatTextView with id tv_background.
     */
    @NonNull public final AppCompatTextView nameText;
    /**
     * Holds the GradientColorTextView with id tv_fee.
     */
    @NonNull public final GradientColorTextView headerText;
    /**
     * Holds the GradientColorTextView with id tv_rule.
     */
    @NonNull public final GradientColorTextView actionButton;
    /**
     * Holds the plain View with id view_status_bar.
     */
    @NonNull public final View dividerView;

    public FragmentFemaleMatchBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull AppCompatTextView nameText,
        @NonNull GradientColorTextView headerText,
        @NonNull GradientColorTextView actionButton,
        @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.genderImage = genderImage;
        this.nameText = nameText;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFemaleMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFemaleMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off. Attaching is done by the addView below when
        // requested.
        View root = inflater.inflate(R.layout.fragment_female_match, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFemaleMatchBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before each lookup, so after a break it identifies the missing view.
        // With iv_avatar_me and iv_close present but tv_background absent, the error names
        // tv_background.
        missingId: {
            id = R.id.iv_avatar_me;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }

            id = R.id.tv_background;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            GradientColorTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            GradientColorTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Runs once all six lookups succeed. The root cast requires a ConstraintLayout root.
            return new FragmentFemaleMatchBinding((ConstraintLayout) rootView, avatarImage, genderImage, nameText, headerText, actionButton, dividerView);
        }
        // Builds the resource name for the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
