package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;

/**
 * Holds the views of the age range dialog layout, with a wheel picker and a label for each end of
 * the range.
 */
public final class DialogFragmentAgeRangeBinding implements ViewBinding {

    @NonNull
    public final TextView maxText;

    @NonNull
    public final WheelPicker maxPicker;

    @NonNull
    public final TextView minText;

    @NonNull
    public final WheelPicker minPicker;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only stores the given views; it inflates nothing and checks nothing, so callers must pass
     * views from the same inflated layout.
     */
    public DialogFragmentAgeRangeBinding(@NonNull ConstraintLayout rootLayout, @NonNull WheelPicker minPicker, @NonNull WheelPicker maxPicker, @NonNull TextView minText, @NonNull TextView maxText) {
        this.rootLayout = rootLayout;
        this.minPicker = minPicker;
        this.maxPicker = maxPicker;
        this.minText = minText;
        this.maxText = maxText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Trace calls open twice and close twice, so they stay balanced around the field read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        return constraintLayout;
    }
}
