/*
 * Binds item_gift: a ConstraintLayout root holding an inner ConstraintLayout, an ImageView, a
 * SweetImageView and four TextViews. inflate creates the tree detached, optionally adds it to a
 * parent, and calls bind. bind resolves each child by id in a fixed order and returns the binding,
 * or throws NullPointerException naming the first id it could not find.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A child ConstraintLayout found under bg. It has the root's type, so passing the two swapped
     * would compile and make getRoot return bg.
     */
    @NonNull
    public final ConstraintLayout bg;

    /**
     * Found under slelect_rechage and typed as plain ImageView.
     */
    @NonNull
    public final ImageView slelectRechage;

    /**
     * Declared SweetImageView, so the view under iv_extra must be that class or a subclass.
     */
    @NonNull
    public final SweetImageView ivExtra;

    /**
     * count, price, tvExtra and tvTips come from ids of matching names and share one type, so only
     * their constructor positions keep them apart.
     */
    @NonNull
    public final TextView count, price ,tvExtra, tvTips;

    /**
     * ivExtra sits between count and price, and slelectRechage sits between price
     * and tvExtra.
     */
    public ItemGiftBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bg, @NonNull TextView count, @NonNull SweetImageView ivExtra, @NonNull TextView price, @NonNull ImageView slelectRechage, @NonNull TextView tvExtra, @NonNull TextView tvTips) {
        this.rootLayout = rootLayout;
        this.bg=bg;
        this.count = count;
        this.ivExtra =ivExtra;
        this.price = price;
        this.slelectRechage=slelectRechage;
        this.tvExtra=tvExtra;
        this.tvTips=tvTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go bg, count, iv_extra, price, slelect_rechage, tv_extra, tv_tips, the
            // constructor's parameter order after the root.
            id = R.id.bg;
            ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.iv_extra;
            // The cast to SweetImageView makes a plain ImageView under iv_extra fail with
            // ClassCastException rather than the missing-view error.
            SweetImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
            if (ivExtra == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.slelect_rechage;
            ImageView slelectRechage = ViewBindings.findChildViewById(rootView, id);
            if (slelectRechage == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast comes after all seven children are found.
            return new ItemGiftBinding((ConstraintLayout) rootView, bg, count, ivExtra, price, slelectRechage, tvExtra, tvTips);
        }
        // Example: if only tv_tips is absent, id equals R.id.tv_tips and the message carries that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
