/*
 * Gives typed access to the dialog_bottom_first_purchase tree: its root, a ConstraintLayout, a
 * close image, a RecyclerView, two TextViews and six included layouts. The inflate methods build
 * the tree and pass it to bind, which looks up each view by id in order, stops at the first one
 * missing and throws with its resource name. Each included layout is found by its include id, and
 * that view is handed to the matching nested binding's bind. The six nested bindings are then
 * reached through fields such as coin1 or pack3.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_bottom_first_purchase: the first-purchase sheet with three coin and three
 * pack cards (included layouts), the pay channels and the buttons.
 */
public final class DialogBottomFirstPurchaseBinding implements ViewBinding {
    /**
     * Always a FrameLayout by the cast in bind; a layout with another root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * coin1 to coin3 share one nested binding type, each built from the view found under its own
     * include id.
     */
    @NonNull
    public final LayoutPurchaseCoinBinding coin1;

    @NonNull
    public final LayoutPurchaseCoinBinding coin2;

    @NonNull
    public final LayoutPurchaseCoinBinding coin3;

    /**
     * pack1 to pack3 are built the same way, each from its own include id.
     */
    @NonNull
    public final LayoutPurchasePackBinding pack1;

    @NonNull
    public final LayoutPurchasePackBinding pack2;

    @NonNull
    public final LayoutPurchasePackBinding pack3;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvMore;

    private DialogBottomFirstPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull RecyclerView recycleView, @NonNull LayoutPurchaseCoinBinding coin1, @NonNull LayoutPurchaseCoinBinding coin2, @NonNull LayoutPurchaseCoinBinding coin3, @NonNull LayoutPurchasePackBinding pack1, @NonNull LayoutPurchasePackBinding pack2, @NonNull LayoutPurchasePackBinding pack3, @NonNull TextView tvBtn, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.coin1 = coin1;
        this.coin2 = coin2;
        this.coin3 = coin3;
        this.pack1 = pack1;
        this.pack2 = pack2;
        this.pack3 = pack3;
        this.tvBtn = tvBtn;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFirstPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFirstPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. The add below
        // runs only when attachToParent is true, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_first_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomFirstPurchaseBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, and a break leaves it on the missing one: with cl,
        // iv_close and recycle_view found but coin1 absent, it stays R.id.coin1.
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }
            id = R.id.coin1;
            // An include id lands on the included layout's root view, so the lookup is typed only
            // as View before the nested binding wraps it.
            View coin1View = ViewBindings.findChildViewById(rootView, id);
            if (coin1View == null) {
                break missingId;
            }
            // The nested bind runs before coin2 is looked up, so anything it throws surfaces ahead
            // of the later lookups and of the outer missing-id message.
            LayoutPurchaseCoinBinding coin1 = LayoutPurchaseCoinBinding.bind(coin1View);
            id = R.id.coin2;
            View coin2View = ViewBindings.findChildViewById(rootView, id);
            if (coin2View == null) {
                break missingId;
            }
            LayoutPurchaseCoinBinding coin2 = LayoutPurchaseCoinBinding.bind(coin2View);
            id = R.id.coin3;
            View coin3View = ViewBindings.findChildViewById(rootView, id);
            if (coin3View == null) {
                break missingId;
            }
            LayoutPurchaseCoinBinding coin3 = LayoutPurchaseCoinBinding.bind(coin3View);
            id = R.id.pack1;
            View pack1View = ViewBindings.findChildViewById(rootView, id);
            if (pack1View == null) {
                break missingId;
            }
            LayoutPurchasePackBinding pack1 = LayoutPurchasePackBinding.bind(pack1View);
            id = R.id.pack2;
            View pack2View = ViewBindings.findChildViewById(rootView, id);
            if (pack2View == null) {
                break missingId;
            }
            LayoutPurchasePackBinding pack2 = LayoutPurchasePackBinding.bind(pack2View);
            id = R.id.pack3;
            View pack3View = ViewBindings.findChildViewById(rootView, id);
            if (pack3View == null) {
                break missingId;
            }
            LayoutPurchasePackBinding pack3 = LayoutPurchasePackBinding.bind(pack3View);
            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; by then the six nested bindings were
            // already built in lookup order.
            return new DialogBottomFirstPurchaseBinding((FrameLayout) rootView, cl, ivClose, recycleView, coin1, coin2, coin3, pack1, pack2, pack3, tvBtn, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break; the message carries the full resource name in
        // package:type/entry form, for example one ending in id/coin1.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
