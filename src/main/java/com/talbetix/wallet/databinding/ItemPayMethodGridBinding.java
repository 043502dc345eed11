package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.RadiusImageView;

/**
 * Binding for a pay-method grid cell. The root and container are distinct FrameLayout fields, and
 * the image is a RadiusImageView.
 */
public final class ItemPayMethodGridBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RadiusImageView image;

    /**
     * Every argument is stored as given; callers must supply non-null views.
     */
    public ItemPayMethodGridBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull RadiusImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
