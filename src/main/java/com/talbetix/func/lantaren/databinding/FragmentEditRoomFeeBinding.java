package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds direct references to the room fee editor views: the fee input and its submit button.
 */
public final class FragmentEditRoomFeeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatEditText feeInput;

    @NonNull
    public final ProgressButton submitButton;

    /**
     * The button comes before the edit text here, while the fields list them the other way round.
     */
    public FragmentEditRoomFeeBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressButton progressButton, @NonNull AppCompatEditText appCompatEditText) {
        this.container = linearLayout;
        this.submitButton = progressButton;
        this.feeInput = appCompatEditText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The linear layout wrapping the input and button is the root.
        return this.container;
    }
}
