package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the kick-time picker, holding the outer LinearLayout and the RadioGroup whose
 * checked button carries the selection.
 */
public final class RoomKickTimeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup timeRadioGroup;

    public RoomKickTimeSelectBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RadioGroup timeRadioGroup) {
        this.rootLayout = rootLayout;
        this.timeRadioGroup = timeRadioGroup;
    }

    /**
     * Returns the LinearLayout passed as rootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
