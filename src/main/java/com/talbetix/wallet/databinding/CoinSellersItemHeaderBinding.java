/*
 * Exposes the views of coin_sellers_item_header: a text, an input field and two lists under a
 * ConstraintLayout root. inflate creates the tree, and bind pulls out the four children by id.
 * bind returns the binding only if all of them exist; otherwise it throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of coin_sellers_item_header.
 */
public final class CoinSellersItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTipTv2;

    @NonNull
    public final EditText etInput;

    /**
     * Typed as a RecyclerView and found by R.id.flexbox_layout.
     */
    @NonNull
    public final RecyclerView flexboxLayout;

    @NonNull
    public final RecyclerView rvPayMethods;

    /**
     * Private, so instances only come from bind with all four views found.
     */
    private CoinSellersItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipTv2, @NonNull EditText etInput, @NonNull RecyclerView flexboxLayout, @NonNull RecyclerView rvPayMethods) {
        this.rootView = rootView;
        this.tvTipTv2 = tvTipTv2;
        this.etInput = etInput;
        this.flexboxLayout = flexboxLayout;
        this.rvPayMethods = rvPayMethods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinSellersItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinSellersItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the next statement, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.coin_sellers_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinSellersItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_tip_tv2, et_input, flexbox_layout, rv_pay_methods; id is set before each,
        // so the exception names the first one absent, for example R.id.et_input if only the edit
        // text is missing.
        missingId: {
            id = R.id.tv_tip_tv2;
            TextView tvTipTv2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTv2 == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.flexbox_layout;
            RecyclerView flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }
            id = R.id.rv_pay_methods;
            RecyclerView rvPayMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvPayMethods == null) {
                break missingId;
            }
            // ClassCastException results if the layout's root is not a ConstraintLayout.
            return new CoinSellersItemHeaderBinding((ConstraintLayout) rootView, tvTipTv2, etInput, flexboxLayout, rvPayMethods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
