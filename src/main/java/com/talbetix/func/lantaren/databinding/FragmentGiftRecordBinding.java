package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds direct references to the gift record screen: a constraint layout root and the pager for
 * its pages.
 */
public final class FragmentGiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The root comes first, then the ViewPager2 that holds the record pages.
     */
    public FragmentGiftRecordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }
}
