package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.ui_component.circleindicator.CircleIndicator3;

/**
 * Root is a FrameLayout; contentLayout and progressBar are separate children of it, and a caller
 * can toggle one against the other.
 */
public final class FragmentAristocracyParentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Two ViewPager2 instances share one declaration; only constructor position distinguishes
     * pager1 from pager2.
     */
    @NonNull
    public final ViewPager2 pager1, pager2;

    /**
     * Parameter order puts progressBar before indicator, the reverse of the field declaration
     * order.
     */
    public FragmentAristocracyParentBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 pager1, @NonNull ViewPager2 pager2) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.indicator = indicator;
        this.pager1 = pager1;
        this.pager2 = pager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
