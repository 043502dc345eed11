/*
 * Holds typed references to the views of the fragment_backpack layout: two image icons, a title
 * text, a CustomTabLayout and a ViewPager2 under a root LinearLayout. Callers either inflate the
 * layout through the inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * Stores the views as given without checking them; bind supplies them only after each one is
     * found.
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

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackpackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so breaking out of this block leaves id on the view
        // that was missing. For example, a layout without tab_layout ends here with id equal to
        // R.id.tab_layout.
        missingId: {
            id = R.id.container_content;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // ivSearch is filled from iv_expired and tvTitle from tv_expired, so the layout ids,
            // not the field names, decide which views these fields hold.
            id = R.id.iv_expired;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentBackpackBinding((LinearLayout) rootView, container, ivBack, ivSearch, tabLayout, tvTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
