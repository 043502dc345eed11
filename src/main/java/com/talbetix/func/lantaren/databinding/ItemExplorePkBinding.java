package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds two avatars and a text view. There is no bind or inflate method here, so every view must
 * come through the constructor.
 */
public final class ItemExplorePkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final TextView text;

    public ItemExplorePkBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2, @NonNull TextView text) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
