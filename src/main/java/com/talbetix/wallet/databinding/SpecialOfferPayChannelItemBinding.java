package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * View binding for a pay channel item: a FrameLayout root wrapping one circular avatar image view.
 */
public final class SpecialOfferPayChannelItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CircleImageView avatarView;

    public SpecialOfferPayChannelItemBinding(@NonNull FrameLayout rootLayout, @NonNull CircleImageView avatarView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
