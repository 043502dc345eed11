package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a dialog whose root is a ConstraintLayout holding a ViewPager2. Both views are set
 * once in the constructor and never change.
 */
public final class DialogMicApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public DialogMicApplyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    /**
     * The root returned here is the same ConstraintLayout passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
