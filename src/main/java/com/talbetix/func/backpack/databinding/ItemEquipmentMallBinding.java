/*
 * Binds the item_equipment_mall layout and keeps only its ConstraintLayout root. bind still
 * requires card_view, iv_pic, tv_name and tv_time to be present. It checks them in that order and
 * throws a NullPointerException naming the first one missing. The inflate overloads inflate the
 * layout and route it through bind.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemEquipmentMallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemEquipmentMallBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ItemEquipmentMallBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. So if card_view is found but iv_pic is not, the thrown
        // message names iv_pic.
        int id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic != null) {
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                    if (tvTime != null) {
                        // The root must be a ConstraintLayout or this cast throws.
                        return new ItemEquipmentMallBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemEquipmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_equipment_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
