package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerConstraintLayout;

/**
 * Binding for the rank dialog. The root and contentLayout are both RoundCornerConstraintLayout, so
 * they must not be swapped in the constructor call.
 */
public final class FragmentRankDialogBinding implements ViewBinding {
    @NonNull
    public final RoundCornerConstraintLayout rootLayout;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RoundCornerConstraintLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The tab layout and ViewPager2 are handed over separately; any linking between them is left
     * to the caller.
     */
    public FragmentRankDialogBinding(@NonNull RoundCornerConstraintLayout rootLayout, @NonNull CustomTabLayout tabLayout, @NonNull AppCompatImageView imageView, @NonNull RoundCornerConstraintLayout contentLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
