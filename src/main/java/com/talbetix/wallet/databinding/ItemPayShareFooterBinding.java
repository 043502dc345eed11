package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the share footer item. Only the root is exposed, so the layout has no child views
 * referenced from code.
 */
public final class ItemPayShareFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPayShareFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
