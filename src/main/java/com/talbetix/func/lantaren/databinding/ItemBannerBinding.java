package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single banner image inside its root layout.
 */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root comes first, then the image.
     */
    public ItemBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.bannerImage = appCompatImageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
