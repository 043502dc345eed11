package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one blocked word item: an icon next to the word text.
 */
public final class ItemBlockWordsBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView wordText;

    /**
     * The root comes first, then the icon, then the text.
     */
    public ItemBlockWordsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.wordText = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
