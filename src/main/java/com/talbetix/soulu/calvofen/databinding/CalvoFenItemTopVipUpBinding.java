/*
 * Gives typed access to the ConstraintLayout root, an ImageView and a MarqueeTextView of the
 * calvo_fen_item_top_vip_up layout. inflate produces the tree and hands it to bind, which finds
 * both children by ID and throws if either is missing.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemTopVipUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MarqueeTextView titleView;

    public CalvoFenItemTopVipUpBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView iconView,
                                     @NonNull MarqueeTextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end trace pairs tagged "getRoot" wrap the read of rootLayout.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemTopVipUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemTopVipUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params, and attachToParent true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.calvo_fen_item_top_vip_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemTopVipUpBinding bind(@NonNull View rootView) {
        int id;
        // If icon_view is missing, id stays R.id.icon_view and title_view is never looked up; if
        // only title_view is missing, icon_view resolves first and the message names title_view.
        missingId: {
            id = R.id.icon_view;
            // The search covers the root's descendants only, and a view of the wrong class under
            // this ID throws ClassCastException when assigned.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new CalvoFenItemTopVipUpBinding((ConstraintLayout) rootView, iconView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
