/*
 * View binding for the fragment_home layout: inflate creates the layout and hands its root to
 * bind, which looks up each required child by id and keeps it in a final field. bind checks the
 * children in a fixed order and stops at the first one missing, throwing with that id's resource
 * name, so a binding never holds a null view. The root itself must be a CoordinatorLayout.
 */
package com.talbetix.soulu.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.R;

/**
 * The home tab: an app bar (toolbar, top banners and the absorbing tab strip in the content
 * layout), the channel pager, the recharge entry with its new-dot, and a frame for the drag layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout dragContainer;
    @NonNull
    public final View newDot;
    @NonNull
    public final View rechargeView;
    /**
     * The inflated layout root, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout toolbar, @NonNull LinearLayout contentLayout, @NonNull ViewPager2 viewPager, @NonNull View rechargeView, @NonNull View newDot, @NonNull FrameLayout dragContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.rechargeView = rechargeView;
        this.newDot = newDot;
        this.dragContainer = dragContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still holding the lookup that failed, and control
        // goes to the throw below.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the descendants of rootView.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.recharge_view;
            View rechargeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeView == null) {
                break missingId;
            }

            id = R.id.new_dot;
            View newDot = ViewBindings.findChildViewById(rootView, id);
            if (newDot == null) {
                break missingId;
            }

            id = R.id.drag_container;
            FrameLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
            if (dragContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, toolbar, contentLayout, viewPager, rechargeView, newDot, dragContainer);
        }
        // For example, with no recharge_view the message names R.id.recharge_view in its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
