package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.limited_time_first_recharge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bonus_text;
            TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.buy_button_text;
            TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
            if (buyButtonText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.days_text;
            TextView daysText = ViewBindings.findChildViewById(rootView, id);
            if (daysText == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.coin_icon;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.original_price_text;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.rule_text;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.reward_list;
            LinearLayoutCompat rewardList = ViewBindings.findChildViewById(rootView, id);
            if (rewardList == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LimitedTimeFirstRechargeLayoutBinding((ConstraintLayout) rootView, bonusText, badgeImage, divider, buyButtonText, countText, daysText, discountText, hintText, closeIcon, coinIcon, giftIcon, originalPriceText, priceText, ruleText, rewardList, tipText, timerText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
