/*
 * Binds R.layout.layout_lucky_star_guide_tip to a FrameLayout root holding an overlay View and a
 * ConstraintLayout named tipLayout. inflate produces the root, and bind resolves overlay_view then
 * tip_layout, throwing with the first missing id's name.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutLuckyStarGuideTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as View, so overlay_view may be any view class.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout tipLayout;

    public LayoutLuckyStarGuideTipBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
                                          @NonNull ConstraintLayout tipLayout) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.tipLayout = tipLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin/end pairs wrap the read; the FrameLayout root is returned as a View.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        FrameLayout frameLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        return frameLayout;
    }

    @NonNull
    public static LayoutLuckyStarGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLuckyStarGuideTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the FrameLayout that bind casts; attaching with true
        // would have returned parent instead.
        View root = inflater.inflate(R.layout.layout_lucky_star_guide_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLuckyStarGuideTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If overlay_view is missing, tip_layout is not looked up and the message names
            // overlay_view.
            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            // tip_layout must be a ConstraintLayout; another class under this id fails the
            // assignment with ClassCastException.
            ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's top view must be one or this throws
            // ClassCastException.
            return new LayoutLuckyStarGuideTipBinding((FrameLayout) rootView, overlayView, tipLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
