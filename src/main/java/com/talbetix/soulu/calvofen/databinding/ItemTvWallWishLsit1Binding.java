/*
 * Binds R.layout.item_tv_wall_wish_lsit1 to its ConstraintLayout root and six children: two
 * CircleImageViews, an ImageView and three TextViews. inflate and bind follow one path: inflate
 * detached, optionally attach, then resolve each child by id in order and throw on the first miss.
 * The field types, ids and lookup order match ItemTvWallWishLsitBinding, while the layout resource
 * differs.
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

public final class ItemTvWallWishLsit1Binding implements ViewBinding {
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

    public ItemTvWallWishLsit1Binding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView iv1,
                                      @NonNull CircleImageView iv2, @NonNull ImageView ivGift, @NonNull TextView tv1,
                                      @NonNull TextView tv2, @NonNull TextView tvGift) {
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
        // Two begin calls, then two end calls, bracket the field read; the returned root is the
        // one bind cast.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        return constraintLayout;
    }

    @NonNull
    public static ItemTvWallWishLsit1Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached item root; because it is inflated without a parent, the root's
        // layout_ size attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvWallWishLsit1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so root is the item's own ConstraintLayout, which bind casts. A
        // non-null parent supplies LayoutParams only.
        View root = inflater.inflate(R.layout.item_tv_wall_wish_lsit1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvWallWishLsit1Binding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order iv1, iv2, iv_gift, tv1, tv2, tv_gift. The first id whose lookup
        // returns null stays in id and is reported; later ones are not checked.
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
            // iv_gift accepts any ImageView subclass, while iv1 and iv2 must be CircleImageView or
            // the assignment throws ClassCastException.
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
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list; the root cast requires
            // a ConstraintLayout.
            return new ItemTvWallWishLsit1Binding((ConstraintLayout) rootView, iv1, iv2, ivGift, tv1, tv2, tvGift);
        }
        // Example: with tv1 missing, id is R.id.tv1 and the message ends in id/tv1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
