package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the guild main activity, with a CoordinatorLayout root holding containers,
 * dividers and a nested header binding.
 */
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
     * The header is a nested binding rather than a single view, so its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutGuildMainHeaderBinding headerBinding;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View topDividerView;
    @NonNull
    public final View dividerView;

    /**
     * The parameter order differs from the field order, so callers must pass views by position as
     * declared here.
     */
    public ActivityGuildMainBinding(@NonNull CoordinatorLayout rootLayout, @NonNull FrameLayout bottomContainer, @NonNull FrameLayout containerFrame, @NonNull View bottomDividerView, @NonNull FrameLayout contentContainer, @NonNull LayoutGuildMainHeaderBinding headerBinding, @NonNull View topDividerView, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.bottomContainer = bottomContainer;
        this.containerFrame = containerFrame;
        this.contentContainer = contentContainer;
        this.headerBinding = headerBinding;
        this.bottomDividerView = bottomDividerView;
        this.topDividerView = topDividerView;
        this.dividerView = dividerView;
    }

    /**
     * Returns the CoordinatorLayout that holds every other view in this binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
