package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a horizontal row of five star images inside a LinearLayout root.
 */
public final class AppRateBarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView star1;
    @NonNull
    public final AppCompatImageView star2;
    @NonNull
    public final AppCompatImageView star3;
    @NonNull
    public final AppCompatImageView star4;
    @NonNull
    public final AppCompatImageView star5;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stars are passed in order, so the second through sixth arguments become star1 to star5;
     * reordering them would shift which star each field names.
     */
    public AppRateBarBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5) {
        this.rootView = linearLayout;
        this.star1 = appCompatImageView;
        this.star2 = appCompatImageView2;
        this.star3 = appCompatImageView3;
        this.star4 = appCompatImageView4;
        this.star5 = appCompatImageView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by the two end calls below, keeping the trace nesting
        // balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        LinearLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        return trace2;
    }
}
