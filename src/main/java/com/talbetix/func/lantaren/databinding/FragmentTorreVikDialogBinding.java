package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.share.pay.TorreVikTabLayout;

/**
 * Binding for the pay share dialog. The progress bar, tab layout and pager are held together so a
 * caller can swap the loading state for the paged tabs.
 */
public final class FragmentTorreVikDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TorreVikTabLayout payTabLayout;

    @NonNull
    public final ViewPager2 payPager;

    /**
     * The tab layout comes before the pager here, the reverse of the field order.
     */
    public FragmentTorreVikDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull TorreVikTabLayout torreVikTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.payTabLayout = torreVikTabLayout;
        this.payPager = viewPager2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
