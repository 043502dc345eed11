/*
 * Binds the popup_monthly_recharge_reward layout: an image, a reward list container, and title and
 * message text under a FrameLayout root. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and call bind. bind resolves the four children in order and
 * throws NullPointerException with the name of the first missing one.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PopupMonthlyRechargeRewardBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, so bind casts to FrameLayout rather than ConstraintLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * A LinearLayout found under reward_list. The binding adds no rows to it, so filling it is up
     * to the caller.
     */
    @NonNull
    public final LinearLayout rewardList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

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

    @NonNull
    public static PopupMonthlyRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMonthlyRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The inflater returns the layout's own root for
        // bind to cast.
        View root = inflater.inflate(R.layout.popup_monthly_recharge_reward, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failure in bind leaves the root added to parent. A null
            // parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMonthlyRechargeRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.reward_list;
            LinearLayout rewardList = ViewBindings.findChildViewById(rootView, id);
            if (rewardList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a FrameLayout.
            return new PopupMonthlyRechargeRewardBinding((FrameLayout) rootView, image, rewardList, title, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
