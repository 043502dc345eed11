/*
 * Binds the item_game_center layout: a ConstraintLayout root with a divider view, a
 * CircleImageView avatar and a title TextView, all required and looked up in that order. A missing
 * one throws with its resource name.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGameCenterBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    public ItemGameCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull CircleImageView avatarImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view. The addView below does so only when requested and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCenterBinding bind(@NonNull View rootView) {
        int id;
        // For example, if divider is present but avatar_image is missing, id is R.id.avatar_image
        // on leaving the block, and title_text is not searched.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            // The view under avatar_image must be a CircleImageView, or the assignment throws
            // ClassCastException instead of the missing-view error.
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemGameCenterBinding((ConstraintLayout) rootView, divider, avatarImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
