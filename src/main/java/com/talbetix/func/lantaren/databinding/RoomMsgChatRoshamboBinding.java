package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for a rock-paper-scissors chat message. It pairs a static image with an SVGA animation.
 */
public final class RoomMsgChatRoshamboBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView roshamboAnimation;
    @NonNull
    public final AppCompatImageView roshamboImage;
    @NonNull
    public final FrameLayout root;

    /**
     * The parameter order is root, image, animation, which differs from the field declaration
     * order.
     */
    public RoomMsgChatRoshamboBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView roshamboImage,
            @NonNull SVGAImageView roshamboAnimation) {
        this.root = root;
        this.roshamboImage = roshamboImage;
        this.roshamboAnimation = roshamboAnimation;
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
