/*
 * Gives typed handles to the views of activity_wallet_new under a FrameLayout root. The inflate
 * overloads build the tree and call bind. bind resolves eight ids in a fixed order, content first
 * and block_progress last, and returns the binding only when every one is found. A single missing
 * view ends the lookup and raises a NullPointerException carrying that view's resource name.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/**
 * Binding of activity_wallet_new: the wallet fragment's container, the details links, the
 * growth-benefit entry with its popup stub and container, and a blocking progress overlay.
 */
public final class ActivityWalletNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView rechargeStatusDetails;

    @NonNull
    public final ImageView growthBenefit;

    @NonNull
    public final View popupAnchor;

    /**
     * The field keeps the ViewStub object itself, so after the stub is inflated it still refers to
     * the stub and not to the layout that replaces it.
     */
    @NonNull
    public final ViewStub popupStub;

    @NonNull
    public final FrameLayout rewardPopupContainer;

    @NonNull
    public final View blockProgress;

    /**
     * Private: the only caller is bind, after all eight lookups succeeded.
     */
    private ActivityWalletNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
            @NonNull TextView details, @NonNull TextView rechargeStatusDetails,
            @NonNull ImageView growthBenefit, @NonNull View popupAnchor, @NonNull ViewStub popupStub,
            @NonNull FrameLayout rewardPopupContainer, @NonNull View blockProgress) {
        this.rootView = rootView;
        this.content = content;
        this.details = details;
        this.rechargeStatusDetails = rechargeStatusDetails;
        this.growthBenefit = growthBenefit;
        this.popupAnchor = popupAnchor;
        this.popupStub = popupStub;
        this.rewardPopupContainer = rewardPopupContainer;
        this.blockProgress = blockProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and its XML layout params have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params; the root is added by hand next, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletNewBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the current lookup; a break jumps past the block with id still on the
        // failed view, so without popup_stub the message names R.id.popup_stub, and
        // reward_popup_container and block_progress are never searched.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.recharge_status_details;
            TextView rechargeStatusDetails = ViewBindings.findChildViewById(rootView, id);
            if (rechargeStatusDetails == null) {
                break missingId;
            }
            id = R.id.growth_benefit;
            ImageView growthBenefit = ViewBindings.findChildViewById(rootView, id);
            if (growthBenefit == null) {
                break missingId;
            }
            id = R.id.popup_anchor;
            View popupAnchor = ViewBindings.findChildViewById(rootView, id);
            if (popupAnchor == null) {
                break missingId;
            }
            id = R.id.popup_stub;
            // An inflated ViewStub removes itself from its parent, so binding a root whose stub
            // was already inflated fails at this check.
            ViewStub popupStub = ViewBindings.findChildViewById(rootView, id);
            if (popupStub == null) {
                break missingId;
            }
            id = R.id.reward_popup_container;
            FrameLayout rewardPopupContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardPopupContainer == null) {
                break missingId;
            }
            id = R.id.block_progress;
            View blockProgress = ViewBindings.findChildViewById(rootView, id);
            if (blockProgress == null) {
                break missingId;
            }
            // Throws ClassCastException if the root element is not a FrameLayout.
            return new ActivityWalletNewBinding((FrameLayout) rootView, content, details,
                    rechargeStatusDetails, growthBenefit, popupAnchor, popupStub,
                    rewardPopupContainer, blockProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
