/*
 * Binds the item_super_star_privilege_top layout: the root plus the children with ids iv_icon,
 * tv_name and tv_desc, held in fields of matching names. bind fails fast with a
 * NullPointerException naming the first of those ids that is not found, and inflate delegates to
 * bind after inflating.
 */
package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class ItemSuperStarPrivilegeTopBinding implements ViewBinding {
    /**
     * Holds the same view as rootLayout, but this field is final.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    public ItemSuperStarPrivilegeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        // rootLayout receives the same root; getRoot reads rootLayout, not rootView.
        this.rootLayout = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }


    /**
     * Not final, unlike rootView, so a later assignment changes what getRoot returns while
     * rootView keeps the original view.
     */
    @NonNull
    public ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSuperStarPrivilegeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuperStarPrivilegeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below and only on request; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_super_star_privilege_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuperStarPrivilegeTopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor order; a null result breaks out with id still naming that
        // view.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemSuperStarPrivilegeTopBinding((ConstraintLayout) rootView, ivIcon, tvName, tvDesc);
        }
        // Reached only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
