package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the guild main fragment, with a title, two images, a nested search binding and
 * a swipe-to-refresh list.
 */
public final class FragmentGuildMainBinding implements ViewBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A nested binding, so its child views are reached through it rather than through this class.
     */
    @NonNull
    public final LayoutGuildSearchBinding searchBinding;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor order (list, first image, search, refresh, title, second image) differs from
     * the field order, so arguments go by position.
     */
    public FragmentGuildMainBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView firstImage, @NonNull LayoutGuildSearchBinding searchBinding, @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView titleText, @NonNull ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.secondImage = secondImage;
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
