package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one result entry in the game end dialog: an image with a text, inside a frame.
 */
public final class ItemDialogGameEndResultBinding implements ViewBinding {
    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView resultText;

    /**
     * The root comes first, then the image, then the text.
     */
    public ItemDialogGameEndResultBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.resultImage = imageView;
        this.resultText = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
