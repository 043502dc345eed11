/*
 * Binds a history row from item_valri_lor_his: an EffectsHeaderView and four TextViews named text1
 * to text4 under a ConstraintLayout root. bind checks header_view and then text1 through text4 in
 * that order. It returns a fully populated binding or throws a NullPointerException with the
 * resource name of the first ID not found. The inflate overloads only build the tree and call
 * bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemValriLorHisBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * The four TextView arguments share a type, so their order is the only thing that maps text1
     * to text4 to the right views; bind passes them in ID order.
     */
    public ItemValriLorHisBinding(@NonNull ConstraintLayout rootView, @NonNull EffectsHeaderView headerView, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemValriLorHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValriLorHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached below only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_valri_lor_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValriLorHisBinding bind(@NonNull View rootView) {
        int id;
        // For example, with header_view, text1 and text2 found but text3 absent, the break leaves
        // id at R.id.text3 and the message names text3.
        missingId: {
            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            // All five children are confirmed before the root is cast to ConstraintLayout.
            return new ItemValriLorHisBinding((ConstraintLayout) rootView, headerView, text1, text2, text3, text4);
        }
        // getResourceName gives the package:type/entry form of id, so the message shows a readable
        // name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
