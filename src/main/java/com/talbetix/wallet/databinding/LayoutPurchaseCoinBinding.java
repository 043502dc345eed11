/*
 * Binds the layout_purchase_coin layout, exposing a background image, a selection icon, and count
 * and price text on a ConstraintLayout root. bind requires five children, keeps four, and passes
 * them to the constructor, whose parameter order differs from the field order. The inflate
 * overloads inflate without attaching, optionally add to a parent, and call bind.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutPurchaseCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView price;

    /**
     * Set from the constructor's selectIcon parameter, which bind fills from iv_select.
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * Parameters run background, selectIcon, count, price, while ivSelect is declared last among
     * the fields. Callers must follow the parameter order, as bind does.
     */
    public LayoutPurchaseCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull ImageView selectIcon, @NonNull TextView count,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.background = background;
        this.count = count;
        this.price = price;
        this.ivSelect = selectIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseCoinBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // iv_ is required but dropped after the check, so its absence throws even though no
            // field exposes it.
            id = R.id.iv_;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Field names do not match ids: background comes from iv_bg, count from tv_count and
            // price from tv_price.
            id = R.id.iv_bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            return new LayoutPurchaseCoinBinding((ConstraintLayout) rootView, background,
                    selectIcon, count, price);
        }
        // id holds the lookup that failed; for example, R.id.iv_select when the selection icon is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_purchase_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
