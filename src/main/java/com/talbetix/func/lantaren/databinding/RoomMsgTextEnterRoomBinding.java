package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Binding for an enter-room message, holding a divider, an SvgaView animation and a
 * MarqueeTextView inside a ConstraintLayout root.
 */
public final class RoomMsgTextEnterRoomBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final SvgaView enterAnimation;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments follow the same order as the assignments below: root, divider, animation, text.
     */
    public RoomMsgTextEnterRoomBinding(
            @NonNull ConstraintLayout root,
            @NonNull View dividerView,
            @NonNull SvgaView enterAnimation,
            @NonNull MarqueeTextView marqueeText) {
        this.root = root;
        this.dividerView = dividerView;
        this.enterAnimation = enterAnimation;
        this.marqueeText = marqueeText;
    }

    /**
     * Returns the ConstraintLayout passed as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
