/*
 * Binds activity_guild_main, whose CoordinatorLayout root holds three frame containers, three
 * plain divider views, a red-point view and an included header section. bind walks the IDs in a
 * fixed order. For the header it finds the included root and delegates to
 * LayoutGuildMainHeaderBinding.bind, storing the result as a nested binding. An absent view ends
 * the walk with a NullPointerException naming that view's resource ID, so a returned binding has
 * every field filled.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityGuildMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final View bottomDividerView;
    /**
     * Nested binding for the included header, built from the view with ID header_binding rather
     * than kept as a plain view reference.
     */
    @NonNull
    public final LayoutGuildMainHeaderBinding headerBinding;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View topDividerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View viewMenuRedPoint;

    public ActivityGuildMainBinding(@NonNull CoordinatorLayout rootLayout, @NonNull FrameLayout bottomContainer, @NonNull FrameLayout containerFrame, @NonNull View bottomDividerView, @NonNull FrameLayout contentContainer, @NonNull LayoutGuildMainHeaderBinding headerBinding, @NonNull View topDividerView, @NonNull View dividerView, @NonNull View viewMenuRedPoint) {
        this.rootLayout = rootLayout;
        this.bottomContainer = bottomContainer;
        this.containerFrame = containerFrame;
        this.contentContainer = contentContainer;
        this.headerBinding = headerBinding;
        this.bottomDividerView = bottomDividerView;
        this.topDividerView = topDividerView;
        this.dividerView = dividerView;
        this.viewMenuRedPoint = viewMenuRedPoint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuildMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the inflater returns the inflated root rather than
        // parent. Manual attachment follows only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guild_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuildMainBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup and read only after a break. The error message
        // therefore names the first missing view in lookup order.
        missingId: {
            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.container_frame;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.bottom_divider_view;
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.header_binding;
            View headerBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingRoot == null) {
                break missingId;
            }
            // The header's bind runs here, before top_divider_view and the later IDs are checked.
            // Any exception it throws propagates ahead of those lookups.
            LayoutGuildMainHeaderBinding headerBinding = LayoutGuildMainHeaderBinding.bind(headerBindingRoot);

            id = R.id.top_divider_view;
            View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.view_menu_red_point;
            View viewMenuRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewMenuRedPoint == null) {
                break missingId;
            }

            // Arguments follow the constructor's own parameter order, which differs from the
            // lookup order. The root cast requires a CoordinatorLayout.
            return new ActivityGuildMainBinding((CoordinatorLayout) rootView, bottomContainer, containerFrame, bottomDividerView, contentContainer, headerBinding, topDividerView, dividerView, viewMenuRedPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
