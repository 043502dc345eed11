package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a wish footer row: a ConstraintLayout root with one TextView, both fixed at
 * construction.
 */
public final class LayoutWishFooterItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView footerText;

    public LayoutWishFooterItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested begin/end trace pairs wrap the read of rootView. The method returns the
        // constructor's root unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishFooterItemTextBinding");
        return constraintLayout;
    }
}
