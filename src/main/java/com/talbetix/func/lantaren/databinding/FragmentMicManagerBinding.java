/*
 * Binds the mic manager layout: a ConstraintLayout root with an AppCompatImageView, a
 * CustomTabLayout and a ViewPager2. bind looks the three up by id in that order and throws on the
 * first absent one. The constructor then stores the image view under both backButton and ivFilter,
 * one object behind two names.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMicManagerBinding implements ViewBinding {
    /**
     * Holds the view with id app_compat_image_view, shared with ivFilter.
     */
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
    // The same views under the names their callers read them by.
    @NonNull
    public final AppCompatImageView ivFilter;

    public FragmentMicManagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTabLayout customTabLayout, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.backButton = appCompatImageView;
        this.tabLayout = customTabLayout;
        this.viewPager = viewPager2;
        // Reads the backButton field, so this line must stay after its assignment; read earlier,
        // the blank final would not compile.
        this.ivFilter = backButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentMicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the ConstraintLayout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mic_manager, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMicManagerBinding bind(@NonNull View rootView) {
        int id;
        // app_compat_image_view is checked first, so it is the one reported if every child is
        // absent.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.custom_tab_layout;
            CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (customTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMicManagerBinding((ConstraintLayout) rootView, appCompatImageView, customTabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
