package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root and contentLayout are both ConstraintLayouts, so only their order tells them apart.
 */
public final class ItemCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textView;

    /**
     * Arguments are the root, then the inner layout, then the label.
     */
    public ItemCoinBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout; this.contentLayout=contentLayout; this.textView=textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }
}
