package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout with two image views inside a ConstraintLayout root. The root is what
 * getRoot returns and what a host attaches.
 */
public final class PurchasePayChannelBottomImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    public PurchasePayChannelBottomImgBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
