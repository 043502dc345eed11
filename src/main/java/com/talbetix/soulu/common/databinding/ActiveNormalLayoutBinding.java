package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding that exposes only the root frame of its layout; the image view passed to the constructor
 * is not stored.
 */
public final class ActiveNormalLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The first argument becomes the root returned by getRoot.
     */
    public ActiveNormalLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace calls are nested in pairs, so each begin here is matched by an end below in
        // reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        FrameLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActiveNormalLayoutBinding");
        return trace2;
    }
}
