package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two images and one text under a ConstraintLayout root.
 */
public final class DialogFragmentNoviceBinding implements ViewBinding {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Here rootView comes last in the parameter list, unlike most bindings in this package, and
     * the two ImageView parameters must stay in their listed order.
     */
    public DialogFragmentNoviceBinding(@NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView textView, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.textView = textView;
        this.imageTwo = imageTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
