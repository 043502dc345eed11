/*
 * Binds the layout_purchase_pack layout: an icon, a name and a time text on a ConstraintLayout
 * root. bind requires four children, keeps three, and calls a constructor that takes the root
 * last. The inflate overloads inflate without attaching, optionally add the root to a parent, then
 * call bind.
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

public final class LayoutPurchasePackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    /**
     * The root comes last here, so a call written root-first does not compile, because the first
     * parameter is an ImageView. iv receives the icon parameter, which bind fills from the id iv_.
     */
    public LayoutPurchasePackBinding(@NonNull ImageView icon, @NonNull TextView name,
            @NonNull TextView time, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.iv = icon;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchasePackBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.iv_;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // iv_bg must be present but is not stored. A layout without it fails here, with its
            // name in the message.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Arguments follow the constructor: icon, name, time, then the root cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new LayoutPurchasePackBinding(icon, name, time, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPurchasePackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchasePackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_purchase_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
