/*
 * Binds the room_msg_chat_emoji layout: a FrameLayout root, an AppCompatImageView with ID
 * emoji_image and a SvgaView with ID emoji_animation. Both inflate overloads create the tree and
 * hand its root to bind, which requires both children and builds the binding from them. bind can
 * also wrap a tree inflated by other code.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgChatEmojiBinding implements ViewBinding {
    @NonNull
    public final SvgaView emojiAnimation;
    @NonNull
    public final AppCompatImageView emojiImage;
    @NonNull
    public final FrameLayout root;

    /**
     * Arguments come as root, image, animation; bind calls it with exactly this order.
     */
    public RoomMsgChatEmojiBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView emojiImage,
            @NonNull SvgaView emojiAnimation) {
        this.root = root;
        this.emojiImage = emojiImage;
        this.emojiAnimation = emojiAnimation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's root is returned instead of parent, and addView
        // attaches it only when asked; a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.room_msg_chat_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgChatEmojiBinding bind(@NonNull View rootView) {
        // The emoji_image lookup runs first, so if it is missing the message names it even when
        // emoji_animation is missing too.
        int id;
        missingId: {
            id = R.id.emoji_image;
            AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
            if (emojiImage == null) {
                break missingId;
            }

            id = R.id.emoji_animation;
            SvgaView emojiAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emojiAnimation == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root element is not a FrameLayout.
            return new RoomMsgChatEmojiBinding((FrameLayout) rootView, emojiImage, emojiAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
