package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, so getRoot returns cardView rather than a layout.
 */
public final class ItemCoinOptionBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    /**
     * The card comes first, then its label.
     */
    public ItemCoinOptionBinding(@NonNull CardView cardView, @NonNull TextView textView) {
        this.cardView = cardView; this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return cardView; }
}
