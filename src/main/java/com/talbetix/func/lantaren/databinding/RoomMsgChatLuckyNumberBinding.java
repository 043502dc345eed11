package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.NumTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for a lucky-number chat message. It holds an SVGA animation and a NumTextView showing
 * the number.
 */
public final class RoomMsgChatLuckyNumberBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView luckyAnimation;
    @NonNull
    public final NumTextView luckyNumberText;
    @NonNull
    public final FrameLayout root;

    /**
     * The animation comes before the number text, so callers must pass arguments in that order.
     */
    public RoomMsgChatLuckyNumberBinding(
            @NonNull FrameLayout root,
            @NonNull SVGAImageView luckyAnimation,
            @NonNull NumTextView luckyNumberText) {
        this.root = root;
        this.luckyAnimation = luckyAnimation;
        this.luckyNumberText = luckyNumberText;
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
