package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.HomeTabLayout;

/**
 * View binding for the guild anchor screen, a LinearLayout with a tab row above a ViewPager2.
 */
public final class FragmentGuildAnchorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HomeTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The tab layout and the pager are stored as given; linking the tabs to the pager pages
     * happens elsewhere.
     */
    public FragmentGuildAnchorBinding(@NonNull LinearLayout rootLayout, @NonNull HomeTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
