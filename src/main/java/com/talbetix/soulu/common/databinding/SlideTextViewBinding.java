package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds a FrameLayout root and two AppCompatTextView children, firstText and secondText. No bind
 * method exists, so instances come only from the constructor.
 */
public final class SlideTextViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public SlideTextViewBinding(@NonNull FrameLayout rootView,
                                 @NonNull AppCompatTextView firstText,
                                 @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace calls are nested two deep and closed in reverse order; each begin needs a matching
        // end.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        return rootView;
    }

}
