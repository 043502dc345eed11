package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an edit field and an image for a custom lucky-pan entry. There is no bind method.
 */
public final class ItemValriLorCusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    public ItemValriLorCusBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
