/*
 * Wraps the root of the item_pay_share_footer layout. No child views are exposed by id, so bind
 * checks nothing below the root.
 */
package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPayShareFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPayShareFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayShareFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayShareFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_share_footer, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never throws for a missing child. The only failure here is ClassCastException when the given
     * view is not a ConstraintLayout; a null argument passes the cast and is stored as the root.
     */
    @NonNull
    public static ItemPayShareFooterBinding bind(@NonNull View rootView) {
        return new ItemPayShareFooterBinding((ConstraintLayout) rootView);
    }
}
