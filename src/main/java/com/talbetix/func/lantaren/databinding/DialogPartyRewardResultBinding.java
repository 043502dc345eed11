/*
 * Inflates or wraps the dialog_party_reward_result layout and holds eight required child views
 * under a ConstraintLayout root. bind looks them up one by one in a fixed order and hands them to
 * the constructor positionally. The first missing ID stops the search and is reported in a
 * NullPointerException. The constructor also copies six of the views into a second set of fields,
 * so each of those objects is reachable under two names, and both names always refer to the same
 * instance.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogPartyRewardResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found by R.id.btn_close; the same object as ivClose.
     */
    @NonNull
    public final ImageView rewardImage;

    /**
     * Found by R.id.btn_ok and has no second name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout resultLayout;

    /**
     * Found by R.id.iv_title and has no second name.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Parameter order matches field order. A caller that swaps the two RecyclerView or the two
     * TextView arguments still compiles but binds the wrong views.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ImageView ivClose;
    /**
     * Same instance as resultLayout, found by R.id.cl_content.
     */
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * Same instance as topRecyclerView, found by R.id.rv_my_rewards.
     */
    @NonNull
    public final RecyclerView rvMyRewards;
    /**
     * Same instance as bottomRecyclerView, found by R.id.rv_other_rewards.
     */
    @NonNull
    public final RecyclerView rvOtherRewards;
    /**
     * Same instance as amountText, found by R.id.tv_my_rewards_title.
     */
    @NonNull
    public final TextView tvMyRewardsTitle;
    /**
     * Same instance as descriptionText, found by R.id.tv_other_rewards_title.
     */
    @NonNull
    public final TextView tvOtherRewardsTitle;

    public DialogPartyRewardResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView rewardImage, @NonNull TextView titleText,
            @NonNull ConstraintLayout resultLayout, @NonNull ImageView avatarImage,
            @NonNull RecyclerView topRecyclerView, @NonNull RecyclerView bottomRecyclerView,
            @NonNull TextView amountText, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.rewardImage = rewardImage;
        this.titleText = titleText;
        this.resultLayout = resultLayout;
        this.avatarImage = avatarImage;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        // The alias fields are filled from the parameters, not looked up again. Since both sets
        // are final, an alias and its primary field never point at different views.
        this.ivClose = rewardImage;
        this.clContent = resultLayout;
        this.rvMyRewards = topRecyclerView;
        this.rvOtherRewards = bottomRecyclerView;
        this.tvMyRewardsTitle = amountText;
        this.tvOtherRewardsTitle = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPartyRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartyRewardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_party_reward_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartyRewardResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters. For example, if
            // btn_close and btn_ok exist but cl_content is missing, id is R.id.cl_content at the
            // break and the message ends with that resource's name; the later IDs are never
            // checked.
            id = R.id.btn_close;
            ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
            if (rewardImage == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.rv_my_rewards;
            RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv_other_rewards;
            RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_my_rewards_title;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_other_rewards_title;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Every local is non-null by this point, which is what the constructor's @NonNull
            // parameters require. The cast of rootView happens last.
            return new DialogPartyRewardResultBinding((ConstraintLayout) rootView, rewardImage, titleText, resultLayout, avatarImage, topRecyclerView, bottomRecyclerView, amountText, descriptionText);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
