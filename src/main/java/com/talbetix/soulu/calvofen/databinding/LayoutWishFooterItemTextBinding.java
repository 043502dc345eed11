/*
 * Binds R.layout.layout_wish_footer_item_text to a ConstraintLayout root and one TextView child
 * found by the id tv. inflate creates the tree and passes its root to bind, which throws if that
 * child is absent.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutWishFooterItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv;

    public LayoutWishFooterItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls, then two end calls, around the field read; the result is always the
        // root passed to the constructor.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutWishFooterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached, with no LayoutParams from its
        // parent-dependent attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishFooterItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_wish_footer_item_text, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishFooterItemTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv;
            // The field is assigned from a view of any TextView subclass; a view of another class
            // under this id throws ClassCastException.
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new LayoutWishFooterItemTextBinding((ConstraintLayout) rootView, tv);
        }
        // With tv missing, id is R.id.tv and the message ends in id/tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
