package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.LinearGradientTextView;

/**
 * Binding for a menu of eleven LinearGradientTextView items, numbered 1 to 11 in constructor
 * order.
 */
public final class FragmentDialogMicMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearGradientTextView gradientText1;

    @NonNull
    public final LinearGradientTextView gradientText2;

    @NonNull
    public final LinearGradientTextView gradientText3;

    @NonNull
    public final LinearGradientTextView gradientText4;

    @NonNull
    public final LinearGradientTextView gradientText5;

    @NonNull
    public final LinearGradientTextView gradientText6;

    @NonNull
    public final LinearGradientTextView gradientText7;

    @NonNull
    public final LinearGradientTextView gradientText8;

    @NonNull
    public final LinearGradientTextView gradientText9;

    @NonNull
    public final LinearGradientTextView gradientText10;

    @NonNull
    public final LinearGradientTextView gradientText11;

    /**
     * The eleven items share one type, so the order of the arguments is the only thing tying each
     * view to its numbered field.
     */
    public FragmentDialogMicMenuBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearGradientTextView gradientText1,
            @NonNull LinearGradientTextView gradientText2,
            @NonNull LinearGradientTextView gradientText3,
            @NonNull LinearGradientTextView gradientText4,
            @NonNull LinearGradientTextView gradientText5,
            @NonNull LinearGradientTextView gradientText6,
            @NonNull LinearGradientTextView gradientText7,
            @NonNull LinearGradientTextView gradientText8,
            @NonNull LinearGradientTextView gradientText9,
            @NonNull LinearGradientTextView gradientText10,
            @NonNull LinearGradientTextView gradientText11) {
        this.rootLayout = rootLayout;
        this.gradientText1 = gradientText1;
        this.gradientText2 = gradientText2;
        this.gradientText3 = gradientText3;
        this.gradientText4 = gradientText4;
        this.gradientText5 = gradientText5;
        this.gradientText6 = gradientText6;
        this.gradientText7 = gradientText7;
        this.gradientText8 = gradientText8;
        this.gradientText9 = gradientText9;
        this.gradientText10 = gradientText10;
        this.gradientText11 = gradientText11;
    }

    /**
     * Returns the ConstraintLayout that holds all eleven items.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
