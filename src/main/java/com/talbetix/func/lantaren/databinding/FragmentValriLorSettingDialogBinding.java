/*
 * Binds the setting dialog layout: a ConstraintLayout root with a CustomTabLayout, an
 * AppCompatImageView, a plain View and a ViewPager2. Both inflate overloads hand the inflated root
 * to bind. bind looks the four children up in that order, throws with the first absent id, and
 * otherwise builds the binding with a final field for each view.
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

public final class FragmentValriLorSettingDialogBinding implements ViewBinding {
    /**
     * Holds the view with id app_compat_image_view.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the view with id view.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments follow bind's lookup order; the plain View slot accepts any view, so putting the
     * wrong child there still compiles.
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
        return this.container;
    }

    @NonNull
    public static FragmentValriLorSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriLorSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the root itself; the parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_valri_lor_setting_dialog, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriLorSettingDialogBinding bind(@NonNull View rootView) {
        int id;
        // If custom_tab_layout and view_pager2 are both absent, the message names
        // custom_tab_layout, the first one checked.
        missingId: {
            id = R.id.custom_tab_layout;
            CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (customTabLayout == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentValriLorSettingDialogBinding((ConstraintLayout) rootView, customTabLayout, appCompatImageView, view, viewPager2);
        }
        // getResourceName renders the failed id as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
