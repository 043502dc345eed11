package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the add item in the blocked word list. The root image is the only view, so there is
 * no separate child field.
 */
public final class ItemBlockWordsAddBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ItemBlockWordsAddBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
