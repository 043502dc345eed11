package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Holds a FrameLayout root and one SvgaView child. No bind method exists, so the fields are set
 * only through the constructor.
 */
public final class SoulRefreshLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SvgaView svgaView;

    public SoulRefreshLayoutBinding(@NonNull FrameLayout rootView,
                                     @NonNull SvgaView svgaView) {
        this.rootView = rootView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls in reverse order; removing one side
        // unbalances the trace.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SoulRefreshLayoutBinding");
        return rootView;
    }
}
