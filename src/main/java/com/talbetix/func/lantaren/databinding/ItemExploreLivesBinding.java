package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups three live-room cards and an image. There is no bind method, so each card binding must be
 * built elsewhere and passed in.
 */
public final class ItemExploreLivesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemExploreLiveBinding live1;

    @NonNull
    public final ItemExploreLiveBinding live2;

    @NonNull
    public final ItemExploreLiveBinding live3;

    @NonNull
    public final AppCompatImageView imageView;

    public ItemExploreLivesBinding(@NonNull ConstraintLayout rootView, @NonNull ItemExploreLiveBinding live1, @NonNull ItemExploreLiveBinding live2, @NonNull ItemExploreLiveBinding live3, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.live1 = live1;
        this.live2 = live2;
        this.live3 = live3;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
