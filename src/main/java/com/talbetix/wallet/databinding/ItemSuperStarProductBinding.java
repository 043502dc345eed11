package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSuperStarProductBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView badgeText;

    /**
     * The six TextViews map in order to price, original price, discount, title, duration and
     * badge; reordering the arguments would silently swap labels.
     */
    public ItemSuperStarProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootLayout = rootView;
        this.contentLayout = constraintLayout;
        this.priceText = textView;
        this.originalPriceText = textView2;
        this.discountText = textView3;
        this.titleText = textView4;
        this.durationText = textView5;
        this.badgeText = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the outer layout, distinct from contentLayout.
        return rootLayout;
    }
}
