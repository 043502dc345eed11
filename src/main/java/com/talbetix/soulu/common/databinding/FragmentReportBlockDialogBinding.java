package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a ConstraintLayout root with three FrameLayout options and an AppCompatTextView
 * submit control.
 */
public final class FragmentReportBlockDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout firstOption;
    @NonNull
    public final FrameLayout secondOption;
    @NonNull
    public final FrameLayout thirdOption;
    @NonNull
    public final AppCompatTextView submitText;

    /**
     * The three options share one type. Their positions alone decide which field each one lands
     * in, so the call order must match.
     */
    public FragmentReportBlockDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FrameLayout firstOption, @NonNull FrameLayout secondOption, @NonNull FrameLayout
                                                    thirdOption, @NonNull AppCompatTextView submitText) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two nested begin/end pairs must stay balanced around the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        return this.rootView;
    }
}
