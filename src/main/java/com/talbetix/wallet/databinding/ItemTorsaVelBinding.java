package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is stored; the image and text arguments are accepted but kept in no field.
 */
public final class ItemTorsaVelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * imageView and textView must still be supplied to match this signature.
     */
    public ItemTorsaVelBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
