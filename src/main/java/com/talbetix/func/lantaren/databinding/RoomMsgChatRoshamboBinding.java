/*
 * Binds the room_msg_chat_roshambo layout: a FrameLayout root, an AppCompatImageView with ID
 * roshambo_image and an SVGAImageView with ID roshambo_animation. Both inflate overloads build the
 * tree and pass its root to bind, which looks up the image first and the animation second,
 * throwing on the first one missing. Instances hold only these final references.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgChatRoshamboBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView roshamboAnimation;
    @NonNull
    public final AppCompatImageView roshamboImage;
    @NonNull
    public final FrameLayout root;

    /**
     * Parameter order is root, image, animation, which is not the field declaration order; bind
     * relies on this order.
     */
    public RoomMsgChatRoshamboBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView roshamboImage,
            @NonNull SVGAImageView roshamboAnimation) {
        this.root = root;
        this.roshamboImage = roshamboImage;
        this.roshamboAnimation = roshamboAnimation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgChatRoshamboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgChatRoshamboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent; addView below then
        // attaches it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.room_msg_chat_roshambo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgChatRoshamboBinding bind(@NonNull View rootView) {
        // Example: roshambo_image found, roshambo_animation absent; id is R.id.roshambo_animation
        // at the break, so the message names roshambo_animation.
        int id;
        missingId: {
            id = R.id.roshambo_image;
            AppCompatImageView roshamboImage = ViewBindings.findChildViewById(rootView, id);
            if (roshamboImage == null) {
                break missingId;
            }

            id = R.id.roshambo_animation;
            SVGAImageView roshamboAnimation = ViewBindings.findChildViewById(rootView, id);
            if (roshamboAnimation == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root view is not a FrameLayout.
            return new RoomMsgChatRoshamboBinding((FrameLayout) rootView, roshamboImage, roshamboAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
