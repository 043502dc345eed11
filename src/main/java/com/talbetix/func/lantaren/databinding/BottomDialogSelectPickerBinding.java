package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the picker dialog: a list, a title and a confirm text.
 */
public final class BottomDialogSelectPickerBinding implements ViewBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView pickerList;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The two TextView parameters come title first, then confirm; swapping them still compiles.
     */
    public BottomDialogSelectPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pickerList, @NonNull TextView titleText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.pickerList = pickerList;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
