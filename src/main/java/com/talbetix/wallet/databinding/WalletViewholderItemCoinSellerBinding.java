/*
 * Binds a list item's header, name, id, bio, coin icon and chat views from the
 * wallet_viewholder_item_coin_seller layout to typed fields. inflate creates the layout and passes
 * its root to bind, which finds the six children by id, in order, and throws naming the first one
 * absent.
 */
package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class WalletViewholderItemCoinSellerBinding implements ViewBinding {
    /**
     * Named like bind's parameter; it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An EffectsHeaderView, so the iv_header view in the layout must be that class or a subclass.
     */
    @NonNull
    public final EffectsHeaderView ivHeader;

    @NonNull
    public final TextView tvName;

    /**
     * From tv_id; a TextView like the name, bio and chat fields.
     */
    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvBio;

    /**
     * The only AppCompatImageView here, found under iv_coins.
     */
    @NonNull
    public final AppCompatImageView ivCoins;

    @NonNull
    public final TextView tvChat;

    /**
     * Stores the views as given; nothing is checked for null.
     */
    public WalletViewholderItemCoinSellerBinding(@NonNull ConstraintLayout rootView, @NonNull EffectsHeaderView ivHeader, @NonNull TextView tvName, @NonNull TextView tvId, @NonNull TextView tvBio, @NonNull AppCompatImageView ivCoins, @NonNull TextView tvChat) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvId = tvId;
        this.tvBio = tvBio;
        this.ivCoins = ivCoins;
        this.tvChat = tvChat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletViewholderItemCoinSellerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so no layout params from a container are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletViewholderItemCoinSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; when asked, addView attaches it afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.wallet_viewholder_item_coin_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletViewholderItemCoinSellerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the id being looked up, so a break leaves it naming the missing
            // view.
            id = R.id.iv_header;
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
            AppCompatImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivCoins == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException here.
            return new WalletViewholderItemCoinSellerBinding((ConstraintLayout) rootView, ivHeader, tvName, tvId, tvBio, ivCoins, tvChat);
        }
        // With no tv_bio in the layout, the message is "Missing required view with ID: " plus its
        // full name, e.g. "<package>:id/tv_bio".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
