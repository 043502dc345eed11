/*
 * Binds R.layout.item_tv_wall_wish_lsit to a ConstraintLayout root and six child views: two
 * CircleImageViews, an ImageView and three TextViews. Callers inflate through either inflate
 * overload or pass an existing root to bind. In each case bind resolves the children by id in
 * field order and builds the binding only if all are present; otherwise it throws with the first
 * missing id's resource name.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemTvWallWishLsitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView iv1;

    @NonNull
    public final CircleImageView iv2;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvGift;

    /**
     * iv1/iv2 and tv1/tv2/tvGift are same-typed groups, so a
     * reordered call compiles but binds the wrong views.
     */
    public ItemTvWallWishLsitBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView iv1,
                                     @NonNull CircleImageView iv2, @NonNull ImageView ivGift,
                                     @NonNull TextView tv1, @NonNull TextView tv2,
                                     @NonNull TextView tvGift) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivGift = ivGift;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvGift = tvGift;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Same nested begin, begin, end, end trace shape as the other getRoot methods, with the
        // returned root read in the middle.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemTvWallWishLsitBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvWallWishLsitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated ConstraintLayout because attachToRoot is false. With true, inflate
        // would return parent and the cast in bind would act on the wrong view.
        View root = inflater.inflate(R.layout.item_tv_wall_wish_lsit, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvWallWishLsitBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for every failed lookup. id is updated before each
        // call, so the error path knows which one failed.
        missingId: {
            id = R.id.iv1;
            CircleImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            CircleImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            // tv_gift is checked last; if every other view exists and only this one is absent, the
            // message ends in id/tv_gift.
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ItemTvWallWishLsitBinding((ConstraintLayout) rootView, iv1, iv2, ivGift, tv1, tv2, tvGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
