/*
 * Gives typed access to the ConstraintLayout root and four child views of the tt_item_gift_name
 * layout, found under the IDs home, iv, select and select1. inflate inflates the layout detached,
 * optionally adds it to the parent and passes it to bind, which looks the IDs up in that order and
 * throws on the first one missing.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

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

public final class TtItemGiftNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView home;
    @NonNull
    public final CircleImageView iv;
    @NonNull
    public final ImageView select;
    @NonNull
    public final ImageView select1;

    /**
     * home, select and select1 are all ImageView. A misordered call still compiles, so
     * keep the argument order.
     */
    public TtItemGiftNameBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView home,
                                 @NonNull CircleImageView iv,
                                 @NonNull ImageView select,
                                 @NonNull ImageView select1) {
        this.rootLayout = rootLayout;
        this.home = home;
        this.iv = iv;
        this.select = select;
        this.select1 = select1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end pairs under the "getRoot" tag wrap the read; the result is
        // rootLayout itself.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        return result;
    }

    @NonNull
    public static TtItemGiftNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtItemGiftNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout params, and
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.tt_item_gift_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtItemGiftNameBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup jumps out with id still on the failing ID; for example, a layout with
        // home and iv but no select reports select and never searches for select1.
        missingId: {
            id = R.id.home;
            ImageView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.iv;
            // The assignment casts the found view to CircleImageView, so a view of another class
            // under this ID throws ClassCastException.
            CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.select1;
            // select and select1 are distinct IDs both resolved to ImageView, so only the ID
            // decides which field each view fills.
            ImageView select1 = ViewBindings.findChildViewById(rootView, id);
            if (select1 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, else ClassCastException.
            return new TtItemGiftNameBinding((ConstraintLayout) rootView, home, iv, select, select1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
