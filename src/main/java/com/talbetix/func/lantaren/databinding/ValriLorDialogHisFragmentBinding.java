package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the history dialog fragment: an icon and a ViewPager2 inside a ConstraintLayout
 * root.
 */
public final class ValriLorDialogHisFragmentBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor parameter order differs from the field declaration order: root, icon, pager.
     */
    public ValriLorDialogHisFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.icon = appCompatImageView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // rootLayout is the view that gets returned as the binding root.
        return this.rootLayout;
    }
}
