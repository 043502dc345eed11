package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for a dice chat message. It pairs a static image with an SVGA animation inside a
 * FrameLayout root.
 */
public final class RoomMsgChatDiceBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView diceAnimation;
    @NonNull
    public final AppCompatImageView diceImage;
    @NonNull
    public final FrameLayout root;

    /**
     * The parameter order differs from the field order. Callers must pass root, then image, then
     * animation.
     */
    public RoomMsgChatDiceBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView diceImage,
            @NonNull SVGAImageView diceAnimation) {
        this.root = root;
        this.diceImage = diceImage;
        this.diceAnimation = diceAnimation;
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
