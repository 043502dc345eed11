/*
 * Binds the coin_sellers_item_user layout: an EffectsHeaderView, five texts and a coin icon under
 * a ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind looks up
 * the seven children in order and returns the binding only when all are found. A missing child
 * stops the lookups and throws a NullPointerException carrying that child's resource name.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Binding of coin_sellers_item_user.
 */
public final class CoinSellersItemUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EffectsHeaderView ivHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final ImageView ivCoins;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView buyTv;

    /**
     * Private: bind is the only path that builds an instance, after every view was found.
     */
    private CoinSellersItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull EffectsHeaderView ivHeader, @NonNull TextView tvName, @NonNull TextView tvId, @NonNull TextView tvBio, @NonNull ImageView ivCoins, @NonNull TextView priceTv, @NonNull TextView buyTv) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvId = tvId;
        this.tvBio = tvBio;
        this.ivCoins = ivCoins;
        this.priceTv = priceTv;
        this.buyTv = buyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinSellersItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and its XML layout params have nothing to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinSellersItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from that parent;
        // the root is then attached only on request, and a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.coin_sellers_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinSellersItemUserBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the first missing view; a
        // layout without price_tv yields a message naming R.id.price_tv, and buy_tv is never
        // checked.
        missingId: {
            id = R.id.iv_header;
            // findChildViewById's generic result is cast at this assignment, so a view under
            // iv_header that is not an EffectsHeaderView throws ClassCastException here.
            EffectsHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tv_bio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }
            id = R.id.iv_coins;
            ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivCoins == null) {
                break missingId;
            }
            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }
            id = R.id.buy_tv;
            TextView buyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CoinSellersItemUserBinding((ConstraintLayout) rootView, ivHeader, tvName, tvId, tvBio, ivCoins, priceTv, buyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
