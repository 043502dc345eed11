/*
 * Binds fragment_guild_main: a LinearLayout root with a RecyclerView, two ImageViews, a
 * SwipeRefreshLayout, an AppCompatTextView and an included search bar exposed as a nested
 * LayoutGuildSearchBinding. bind resolves six IDs in a fixed order and hands the search_bar view
 * to LayoutGuildSearchBinding.bind. It builds the object only when every lookup succeeds and
 * reports the first absent ID in a NullPointerException.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * Nested binding created from the view with ID search_bar.
     */
    @NonNull
    public final LayoutGuildSearchBinding searchBinding;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final AppCompatTextView titleText;

    public FragmentGuildMainBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView firstImage, @NonNull LayoutGuildSearchBinding searchBinding, @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView titleText, @NonNull ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here. Attaching afterwards, when asked, needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_guild_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID under search, so the thrown message points at the first gap. A layout
        // with list and qa_title but no search_bar reports search_bar.
        missingId: {
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // firstImage comes from qa_title, and below, titleText and secondImage come from
            // tv_sort_field and tv_sort_type. These IDs and field names must change together.
            id = R.id.qa_title;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.search_bar;
            View searchBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (searchBindingRoot == null) {
                break missingId;
            }
            // The nested bind runs before swipe_refresh is checked, and any exception it throws
            // propagates ahead of the later lookups.
            LayoutGuildSearchBinding searchBinding = LayoutGuildSearchBinding.bind(searchBindingRoot);

            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_sort_field;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_sort_type;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order. The root
            // must be a LinearLayout.
            return new FragmentGuildMainBinding((LinearLayout) rootView, recyclerView, firstImage, searchBinding, refreshLayout, titleText, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
