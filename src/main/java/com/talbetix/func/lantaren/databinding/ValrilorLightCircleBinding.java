package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView;

/**
 * Binding whose root is itself a ValriLorLightView, holding one circle child view.
 */
public final class ValrilorLightCircleBinding implements ViewBinding {

    @NonNull
    public final View circleView;

    @NonNull
    public final ValriLorLightView rootView;

    /**
     * The root is typed as ValriLorLightView rather than a plain layout, so only that view type
     * can be passed.
     */
    public ValrilorLightCircleBinding(@NonNull ValriLorLightView valriLorLightView, @NonNull View view) {
        this.rootView = valriLorLightView;
        this.circleView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
