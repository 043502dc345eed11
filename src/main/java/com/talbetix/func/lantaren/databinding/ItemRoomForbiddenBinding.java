/*
 * Binds item_room_forbidden: a FrameLayout root holding a divider View, a CircleImageView avatar,
 * three AppCompatImageViews, a GradientTextView and two TextViews. inflate creates the tree and
 * calls bind. bind resolves the eight children inside a labeled block in constructor order and
 * throws with the first id it cannot find. getRoot returns the root passed to the constructor.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRoomForbiddenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView crownImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView frameImage;
    @NonNull
    public final GradientTextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * After the root, arguments follow bind's lookup order, not the field order. frameImage,
     * badgeImage and crownImage share a type, as do descText and timeText, so reordering within
     * either group compiles but binds the wrong views.
     */
    public ItemRoomForbiddenBinding(@NonNull FrameLayout rootLayout, @NonNull View dividerView, @NonNull CircleImageView avatar, @NonNull AppCompatImageView frameImage, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView crownImage, @NonNull GradientTextView nameText, @NonNull TextView descText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.avatar = avatar;
        this.frameImage = frameImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params because attachToRoot is false;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_room_forbidden, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomForbiddenBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so a break leaves the failing one. For example, if
        // crown_image is missing, the first four lookups succeed, the three text lookups are
        // skipped, and the message names crown_image.
        missingId: {
            id = R.id.divider_view;
            // Typed as plain View, so divider_view may be any view class without a cast error.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.frame_image;
            AppCompatImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.crown_image;
            AppCompatImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            // nameText must be a GradientTextView in the layout; a plain TextView with this id
            // throws ClassCastException here rather than producing the missing-view message.
            GradientTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new ItemRoomForbiddenBinding((FrameLayout) rootView, dividerView, avatar, frameImage, badgeImage, crownImage, nameText, descText, timeText);
        }
        // Reached only after a break; getResourceName expands the id into the full resource name
        // shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
