package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * Has no bind(). It wraps a single SweetImageView inside a FrameLayout root.
 */
public final class ItemRocketImagePageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SweetImageView image;

    public ItemRocketImagePageBinding(@NonNull FrameLayout rootLayout, @NonNull SweetImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
