/*
 * Binds R.layout.layout_wish_list_item_add by keeping only its ConstraintLayout root; no child
 * views are looked up, so bind never reports a missing id.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutWishListItemAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutWishListItemAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin/end trace pairs around returning the stored root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutWishListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishListItemAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes root the layout's own ConstraintLayout; it is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wish_list_item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishListItemAddBinding bind(@NonNull View rootView) {
        // The only check is the cast: a root of another class throws ClassCastException, while a
        // null root passes the cast and is stored as the binding's root.
        return new LayoutWishListItemAddBinding((ConstraintLayout) rootView);
    }
}
