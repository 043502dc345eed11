package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds direct references to the lucky pan entry view: an icon, an avatar and the root layout.
 */
public final class FragmentValriLorEnterBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The first argument is the icon, not the root; the root is second and the avatar third.
     */
    public FragmentValriLorEnterBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView) {
        this.container = constraintLayout;
        this.avatarView = circleImageView;
        this.iconView = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the constraint layout even though it is not the first argument.
        return this.container;
    }
}
