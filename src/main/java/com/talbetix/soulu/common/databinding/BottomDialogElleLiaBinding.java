package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the IM state bottom dialog; all views except the close icon are
 * ConstraintLayouts.
 */
public final class BottomDialogElleLiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout elleLia;

    @NonNull
    public final ConstraintLayout elleLiaContainer;

    @NonNull
    public final ConstraintLayout notSet;

    /**
     * Parameter order is root first, then the children in field order; callers must pass the views
     * in this exact order.
     */
    public BottomDialogElleLiaBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView closeIcon,
                                      @NonNull ConstraintLayout container,
                                      @NonNull ConstraintLayout elleLia,
                                      @NonNull ConstraintLayout elleLiaContainer,
                                      @NonNull ConstraintLayout notSet) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.container = container;
        this.elleLia = elleLia;
        this.elleLiaContainer = elleLiaContainer;
        this.notSet = notSet;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end pairs wrap the return; keep every begin matched by an end so the
        // trace stays balanced.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        return rootView;
    }
}
