/*
 * Provides typed references to the dialog_get_coin layout: a ConstraintLayout root with close and
 * top images, a CardView panel, and six TextViews. inflate builds the tree without attaching it,
 * adds it to the parent when attachToParent is true, and passes it to bind. bind resolves all nine
 * children by id and returns only a complete holder. Otherwise it throws, naming the first view it
 * could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogGetCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * The ll_content view must be a CardView, because bind casts it to that type.
     */
    @NonNull
    public final CardView llContent;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCoinsDes;

    @NonNull
    public final TextView tvCurrentDep;

    @NonNull
    public final TextView tvNextDep;

    @NonNull
    public final TextView tvRule;

    private DialogGetCoinBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop, @NonNull CardView llContent, @NonNull TextView tvBtn, @NonNull TextView tvCoin, @NonNull TextView tvCoinsDes, @NonNull TextView tvCurrentDep, @NonNull TextView tvNextDep, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.tvBtn = tvBtn;
        this.tvCoin = tvCoin;
        this.tvCoinsDes = tvCoinsDes;
        this.tvCurrentDep = tvCurrentDep;
        this.tvNextDep = tvNextDep;
        this.tvRule = tvRule;
    }

    @NonNull
    public static DialogGetCoinBinding bind(@NonNull View rootView) {
        // Lookups proceed in the order iv_close, iv_top, ll_content, tv_btn, tv_coin,
        // tv_coins_des, tv_current_dep, tv_next_dep, tv_rule, each preceded by setting id. For a
        // layout missing tv_coin, the chain stops after tv_btn and the message names tv_coin.
        int id = R.id.iv_close;
        AppCompatImageView iv_close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_close != null) {
            id = R.id.iv_top;
            AppCompatImageView iv_top = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_top != null) {
                id = R.id.ll_content;
                // findChildViewById returns null for an id it cannot find. A view that is present
                // but of a different type fails here with ClassCastException instead of the
                // NullPointerException below.
                CardView ll_content = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (ll_content != null) {
                    id = R.id.tv_btn;
                    TextView tv_btn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_btn != null) {
                        id = R.id.tv_coin;
                        TextView tv_coin = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_coin != null) {
                            id = R.id.tv_coins_des;
                            TextView tv_coins_des = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_coins_des != null) {
                                id = R.id.tv_current_dep;
                                TextView tv_current_dep = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv_current_dep != null) {
                                    id = R.id.tv_next_dep;
                                    TextView tv_next_dep = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tv_next_dep != null) {
                                        id = R.id.tv_rule;
                                        TextView tv_rule = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tv_rule != null) {
                                            // All nine children were found; the root itself is
                                            // cast to ConstraintLayout rather than looked up.
                                            return new DialogGetCoinBinding((ConstraintLayout) rootView, iv_close, iv_top, ll_content, tv_btn, tv_coin, tv_coins_des, tv_current_dep, tv_next_dep, tv_rule);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the id left by the last lookup, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGetCoinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGetCoinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is given to the inflater for layout params only. Attaching happens once, in
        // the addView below, and only when requested.
        View rootView = layoutInflater.inflate(R.layout.dialog_get_coin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
