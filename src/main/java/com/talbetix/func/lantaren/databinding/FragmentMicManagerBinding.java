package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;

/**
 * Holds direct references to the mic manager screen: a back button, a tab strip and a pager of
 * lists.
 */
public final class FragmentMicManagerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The back button comes second, before the tab layout and the pager.
     */
    public FragmentMicManagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTabLayout customTabLayout, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.backButton = appCompatImageView;
        this.tabLayout = customTabLayout;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The constraint layout is the root.
        return this.container;
    }
}
