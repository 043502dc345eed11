package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;

/**
 * View binding for the date selector dialog, with a wheel picker, a title and a confirm text.
 */
public final class FragmentDialogDateSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WheelPicker picker;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;

    /**
     * All four views must be non-null; the ConstraintLayout root comes first.
     */
    public FragmentDialogDateSelectorBinding(@NonNull ConstraintLayout rootLayout, @NonNull WheelPicker picker, @NonNull TextView titleText, @NonNull TextView confirmText) {
        this.rootLayout = rootLayout;
        this.picker = picker;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    /**
     * Returns the ConstraintLayout root that the dialog content inflates into.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
