package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the monthly recharge reward popup: a FrameLayout root with an image, title, message
 * and a reward list container.
 */
public final class PopupMonthlyRechargeRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout rewardList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    /**
     * All four child views are required non-null and stored unchanged.
     */
    public PopupMonthlyRechargeRewardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView image, @NonNull LinearLayout rewardList, @NonNull TextView title,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.image = image;
        this.rewardList = rewardList;
        this.title = title;
        this.message = message;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
