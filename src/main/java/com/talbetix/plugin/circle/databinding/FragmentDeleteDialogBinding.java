package com.talbetix.plugin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the delete dialog: a `ConstraintLayout` root and two text views. Views are only
 * supplied through the constructor.
 */
public final class FragmentDeleteDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Callers must pass the two text views from the same inflated root.
     */
    public FragmentDeleteDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
