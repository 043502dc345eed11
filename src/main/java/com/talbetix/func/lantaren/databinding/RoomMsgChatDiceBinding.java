/*
 * Binds the room_msg_chat_dice layout: a FrameLayout root, an AppCompatImageView with ID
 * dice_image and an SVGAImageView with ID dice_animation. inflate builds the tree and passes its
 * root to bind, which looks up both children and fails if either is absent. The instance only
 * keeps these final references.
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

public final class RoomMsgChatDiceBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView diceAnimation;
    @NonNull
    public final AppCompatImageView diceImage;
    @NonNull
    public final FrameLayout root;

    /**
     * Parameters run root, image, animation, unlike the field declaration order; bind passes its
     * lookups in this order.
     */
    public RoomMsgChatDiceBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView diceImage,
            @NonNull SVGAImageView diceAnimation) {
        this.root = root;
        this.diceImage = diceImage;
        this.diceAnimation = diceAnimation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgChatDiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgChatDiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root; with attachToParent set,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.room_msg_chat_dice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgChatDiceBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when both children are missing the message names
        // dice_image, the first one checked.
        int id;
        missingId: {
            id = R.id.dice_image;
            AppCompatImageView diceImage = ViewBindings.findChildViewById(rootView, id);
            if (diceImage == null) {
                break missingId;
            }

            id = R.id.dice_animation;
            SVGAImageView diceAnimation = ViewBindings.findChildViewById(rootView, id);
            if (diceAnimation == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new RoomMsgChatDiceBinding((FrameLayout) rootView, diceImage, diceAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
