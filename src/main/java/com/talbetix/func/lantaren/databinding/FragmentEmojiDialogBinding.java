package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds direct references to the emoji dialog views: an outer frame, an inner content frame and an
 * avatar.
 */
public final class FragmentEmojiDialogBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Both frames are FrameLayouts. The first argument becomes the root and the second the content
     * area, so their order matters.
     */
    public FragmentEmojiDialogBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull CircleImageView circleImageView) {
        this.container = frameLayout;
        this.contentLayout = frameLayout2;
        this.avatarView = circleImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }
}
