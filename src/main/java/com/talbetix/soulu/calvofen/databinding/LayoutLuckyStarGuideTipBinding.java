package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the guide tip, with a FrameLayout as root. overlayView is a plain View, and
 * tipLayout holds the tip content.
 */
public final class LayoutLuckyStarGuideTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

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
        // The nested trace pairs surround the read of rootView. The FrameLayout is returned as a
        // View.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        FrameLayout frameLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyStarGuideTipBinding");
        return frameLayout;
    }
}
