/*
 * Binds the item_equipment_none layout, storing just its ConstraintLayout root. bind checks
 * card_view, iv_pic, tv_name and tv_time in sequence and returns the binding only if all four
 * resolve. Otherwise it throws a NullPointerException with the resource name of the first id that
 * failed. Either inflate overload inflates the layout and delegates to bind.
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

public final class ItemEquipmentNoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemEquipmentNoneBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ItemEquipmentNoneBinding bind(@NonNull View rootView) {
        // Each nested check rewrites id first. For example, a layout missing only tv_time leaves
        // id at R.id.tv_time when control reaches the throw.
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
                        // Casting the root fails with ClassCastException unless it is a
                        // ConstraintLayout.
                        return new ItemEquipmentNoneBinding((ConstraintLayout) rootView);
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
    public static ItemEquipmentNoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_equipment_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
