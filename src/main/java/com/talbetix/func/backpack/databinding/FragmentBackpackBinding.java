package com.talbetix.func.backpack.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;

/**
 * Holds direct references to the views of the backpack fragment layout so callers avoid repeated
 * findViewById lookups.
 */
public final class FragmentBackpackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Every argument is marked non-null; the root view is stored as root and returned by getRoot.
     */
    public FragmentBackpackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch, @NonNull CustomTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same LinearLayout passed as rootView to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
