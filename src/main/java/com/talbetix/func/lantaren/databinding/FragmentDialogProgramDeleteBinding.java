package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * Binding for a delete confirmation with confirm and cancel GradientColorTextViews.
 */
public final class FragmentDialogProgramDeleteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final GradientColorTextView confirmText;

    @NonNull
    public final GradientColorTextView cancelText;

    /**
     * confirmText and cancelText share a type. Swapping them compiles but reverses the two
     * actions.
     */
    public FragmentDialogProgramDeleteBinding(@NonNull FrameLayout rootLayout,
            @NonNull GradientColorTextView confirmText, @NonNull GradientColorTextView cancelText) {
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Returns the root frame that holds both actions.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
