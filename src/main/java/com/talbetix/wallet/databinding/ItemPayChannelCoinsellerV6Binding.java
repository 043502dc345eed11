/*
 * Holds typed references to the views of the item_pay_channel_coinseller_v6 layout, so callers can
 * reach its children without their own findViewById calls. Every factory path inflates the layout
 * with attachToRoot false and then resolves each required child by id under the root. When all
 * lookups succeed, the views go to the constructor. The first id that cannot be found stops the
 * run and becomes the message of a NullPointerException. The binding keeps no state beyond its
 * final fields, so one instance belongs to one inflated view tree.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;

public final class ItemPayChannelCoinsellerV6Binding implements ViewBinding {
    /**
     * Root of the inflated tree. The factories cast the inflated root to ConstraintLayout, so a
     * layout whose top element is another type fails with ClassCastException before this field is
     * set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EffectsHeaderView avatar;

    @NonNull
    public final ConstraintLayout avatarContainer;

    @NonNull
    public final LinearLayout coinSellerTitleContainer;

    @NonNull
    public final TextView extraCountTv;

    @NonNull
    public final TextView extraTag;

    @NonNull
    public final TextView flag;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout logoContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView official;

    @NonNull
    public final TextView priceTv;

    /**
     * Filled from the child with id rv in both bind and the two-argument inflate; no id named
     * recycler_view is involved.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ItemPayChannelCoinsellerV6Binding(@NonNull ConstraintLayout rootView, 
            @NonNull EffectsHeaderView avatar, @NonNull ConstraintLayout avatarContainer, 
            @NonNull LinearLayout coinSellerTitleContainer, @NonNull TextView extraCountTv, 
            @NonNull TextView extraTag, @NonNull TextView flag, @NonNull ImageView logo, 
            @NonNull ConstraintLayout logoContainer, @NonNull TextView name, 
            @NonNull TextView official, @NonNull TextView priceTv, 
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.coinSellerTitleContainer = coinSellerTitleContainer;
        this.extraCountTv = extraCountTv;
        this.extraTag = extraTag;
        this.flag = flag;
        this.logo = logo;
        this.logoContainer = logoContainer;
        this.name = name;
        this.official = official;
        this.priceTv = priceTv;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the stored root on every call; nothing here re-inflates or replaces it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds in one pass and never attaches to parent, which only supplies layout
     * parameters. Besides the twelve ids that bind checks, it also requires extra_flow, iv and
     * top_container. A layout lacking any of these three throws here even though bind would accept
     * it.
     */
    @NonNull
    public static ItemPayChannelCoinsellerV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With attachToRoot false the inflater returns the layout's own root, which the cast at
        // the return relies on. With true and a non-null parent, the inflater would return parent
        // instead.
        View rootView = inflater.inflate(R.layout.item_pay_channel_coinseller_v6, parent, false);
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A break leaves the labelled block with id still set to the lookup that failed. Control
        // cannot fall off the end of the block, because it ends in a return.
        missingId: {
            id = R.id.avatar;
            EffectsHeaderView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.coin_seller_title_container;
            LinearLayout coinSellerTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinSellerTitleContainer == null) {
                break missingId;
            }

            id = R.id.extra_count_tv;
            TextView extraCountTv = ViewBindings.findChildViewById(rootView, id);
            if (extraCountTv == null) {
                break missingId;
            }

            // extra_flow, like iv and top_container further down, is checked for presence only and
            // is not passed to the constructor.
            id = R.id.extra_flow;
            Flow extraFlow = ViewBindings.findChildViewById(rootView, id);
            if (extraFlow == null) {
                break missingId;
            }

            id = R.id.extra_tag;
            TextView extraTag = ViewBindings.findChildViewById(rootView, id);
            if (extraTag == null) {
                break missingId;
            }

            id = R.id.flag;
            TextView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logo_container;
            ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.official;
            TextView official = ViewBindings.findChildViewById(rootView, id);
            if (official == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.top_container;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            return new ItemPayChannelCoinsellerV6Binding((ConstraintLayout) rootView, avatar,
                    avatarContainer, coinSellerTitleContainer, extraCountTv, extraTag, flag, logo,
                    logoContainer, name, official, priceTv, rv);
        }
        // Example: if flag is absent, the break happens with id equal to R.id.flag.
        // getResourceName then yields a name of the form package:id/flag, and the message reads
        // Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates to the three-argument overload with no parent, so the root gets no parent-derived
     * layout parameters and is not attached.
     */
    @NonNull
    public static ItemPayChannelCoinsellerV6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the root to parent if asked, then resolves children through
     * bind. Passing attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ItemPayChannelCoinsellerV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_channel_coinseller_v6, parent, false);
        if (attachToParent) {
            // This runs before bind, so a failure in bind leaves root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated. It checks twelve child ids, three fewer than the
     * two-argument inflate, and throws NullPointerException naming the first one that is absent.
     */
    @NonNull
    public static ItemPayChannelCoinsellerV6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches below the given root and returns null when no descendant
            // has the id. The null checks that follow rely on that result.
            EffectsHeaderView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.coin_seller_title_container;
            LinearLayout coinSellerTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinSellerTitleContainer == null) {
                break missingId;
            }

            id = R.id.extra_count_tv;
            TextView extraCountTv = ViewBindings.findChildViewById(rootView, id);
            if (extraCountTv == null) {
                break missingId;
            }

            id = R.id.extra_tag;
            TextView extraTag = ViewBindings.findChildViewById(rootView, id);
            if (extraTag == null) {
                break missingId;
            }

            id = R.id.flag;
            TextView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logo_container;
            ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.official;
            TextView official = ViewBindings.findChildViewById(rootView, id);
            if (official == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them are TextViews,
            // so a swap would still compile and bind the wrong view to a field.
            return new ItemPayChannelCoinsellerV6Binding((ConstraintLayout) rootView, avatar, avatarContainer, coinSellerTitleContainer, extraCountTv, extraTag, flag, logo, logoContainer, name, official, priceTv, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
