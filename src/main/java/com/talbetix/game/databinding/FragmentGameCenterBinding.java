/*
 * Binds the fragment_game_center layout: a ConstraintLayout root with a header view, a TabLayout
 * and a ViewPager2, all required. bind checks them in that order and throws with the missing id's
 * resource name at the first absent one.
 */
package com.talbetix.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGameCenterBinding implements ViewBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * headerView is bound to R.id.bg and typed as a plain View.
     */
    public FragmentGameCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only. Attaching happens in a separate step when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameCenterBinding bind(@NonNull View rootView) {
        int id;
        // For example, if bg is found but tab_layout is not, id is R.id.tab_layout on leaving the
        // block, and view_pager is never looked up.
        missingId: {
            id = R.id.bg;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new FragmentGameCenterBinding((ConstraintLayout) rootView, headerView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
