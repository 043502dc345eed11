package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Binding for an emoji chat message. It pairs a static image with an SvgaView animation inside a
 * FrameLayout root.
 */
public final class RoomMsgChatEmojiBinding implements ViewBinding {
    @NonNull
    public final SvgaView emojiAnimation;
    @NonNull
    public final AppCompatImageView emojiImage;
    @NonNull
    public final FrameLayout root;

    /**
     * The parameter order is root, image, animation. Keep call sites in that order.
     */
    public RoomMsgChatEmojiBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView emojiImage,
            @NonNull SvgaView emojiAnimation) {
        this.root = root;
        this.emojiImage = emojiImage;
        this.emojiAnimation = emojiAnimation;
    }

    /**
     * Returns the FrameLayout passed as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
