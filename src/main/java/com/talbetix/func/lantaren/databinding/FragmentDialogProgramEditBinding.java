package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.talbetix.func.lantaren.widget.MaxHeightScrollView;

/**
 * Holds direct references to the views of the program edit dialog layout, so callers can reach
 * them without repeated lookups by id.
 */
public final class FragmentDialogProgramEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional and do not follow the field order. The title goes second, the input
     * fourth and the footer last, so a swapped argument puts the wrong view of the same type in a
     * field.
     */
    public FragmentDialogProgramEditBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull TextView textView3, @NonNull LabelsView labelsView, @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull View view, @NonNull TextView textView4) {
        this.container = frameLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.inputText = editText;
        this.hintView = textView3;
        this.labelsView = labelsView;
        this.scrollView = maxHeightScrollView;
        this.dividerView = view;
        this.footerView = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The outer frame is the root, so this is the view a dialog or fragment attaches.
        return this.container;
    }
}
