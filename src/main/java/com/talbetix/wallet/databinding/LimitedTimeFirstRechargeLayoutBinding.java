package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the limited-time first-recharge layout, covering price, original price, discount,
 * timer, reward list and action views.
 */
public final class LimitedTimeFirstRechargeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView buyButtonText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final LinearLayoutCompat rewardList;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor order differs from the field order: bonusText precedes badgeImage, and
     * divider sits between the images and texts. Many slots share the TextView type, so a
     * misordered argument still compiles and binds the wrong view.
     */
    public LimitedTimeFirstRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bonusText, @NonNull ImageView badgeImage, @NonNull View divider,
            @NonNull TextView buyButtonText, @NonNull TextView countText,
            @NonNull TextView daysText, @NonNull TextView discountText,
            @NonNull TextView hintText, @NonNull ImageView closeIcon, @NonNull ImageView coinIcon,
            @NonNull ImageView giftIcon, @NonNull TextView originalPriceText,
            @NonNull TextView priceText, @NonNull TextView ruleText,
            @NonNull LinearLayoutCompat rewardList, @NonNull TextView tipText,
            @NonNull TextView timerText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bonusText = bonusText;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.buyButtonText = buyButtonText;
        this.countText = countText;
        this.daysText = daysText;
        this.discountText = discountText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.coinIcon = coinIcon;
        this.giftIcon = giftIcon;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.ruleText = ruleText;
        this.rewardList = rewardList;
        this.tipText = tipText;
        this.timerText = timerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
