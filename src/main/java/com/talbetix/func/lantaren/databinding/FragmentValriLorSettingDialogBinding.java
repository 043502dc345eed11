package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;

/**
 * Holds direct references to the lucky pan settings dialog: tabs, a close button, a divider and a
 * pager for each tab's page.
 */
public final class FragmentValriLorSettingDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Tab layout, close button, divider, then pager. The tabs and the pager are separate views, so
     * any link between them is made by the caller.
     */
    public FragmentValriLorSettingDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomTabLayout customTabLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.tabLayout = customTabLayout;
        this.closeButton = appCompatImageView;
        this.dividerView = view;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The constraint layout is the root.
        return this.container;
    }
}
