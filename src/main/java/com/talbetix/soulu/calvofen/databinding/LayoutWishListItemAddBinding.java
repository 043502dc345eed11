package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding that holds only its root ConstraintLayout. The layout exposes no child views to callers.
 */
public final class LayoutWishListItemAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutWishListItemAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs surround the read of the root. Each begin needs its matching end.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemAddBinding");
        return constraintLayout;
    }
}
