/*
 * Binds fragment_guild_anchor, a LinearLayout root holding a HomeTabLayout and a ViewPager2. bind
 * looks up tab_layout, then view_pager, and builds the binding only when both are present, so its
 * fields are never null. An absent child ends in a NullPointerException naming its resource ID.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGuildAnchorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HomeTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentGuildAnchorBinding(@NonNull LinearLayout rootLayout, @NonNull HomeTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGuildAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuildAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and returns the root. Adding the root to
        // parent happens here when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guild_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildAnchorBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being searched, so after a break the message reports that one. With
        // tab_layout present but view_pager absent, it reports view_pager.
        missingId: {
            id = R.id.tab_layout;
            HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout fails with ClassCastException if the layout root is
            // another type.
            return new FragmentGuildAnchorBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
