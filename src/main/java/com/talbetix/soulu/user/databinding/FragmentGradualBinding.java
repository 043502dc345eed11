/*
 * Binds the fragment_gradual layout, whose ConstraintLayout root contains an app bar, a
 * coordinator layout, a toolbar, a ViewPager2 and four FrameLayout slots. inflate produces the
 * tree, and bind resolves eight child ids in a fixed order and throws at the first missing one, so
 * every field of an instance it returns is set. getRoot reaches the root through getRootView, so
 * both methods hand back the same object.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGradualBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes frame_layout as contentContainer, frame_layout2 as headerContainer,
     * frame_layout3 as footerContainer and frame_layout4 as overlayContainer. This argument order,
     * not the field order, decides which slot each FrameLayout fills.
     */
    public FragmentGradualBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout headerContainer, @NonNull FrameLayout footerContainer, @NonNull Toolbar toolbar, @NonNull FrameLayout overlayContainer, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.toolbar = toolbar;
        this.overlayContainer = overlayContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootView, so one call to getRoot yields two nested begin/end trace
        // pairs, both under the getRoot label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGradualBinding");
        ConstraintLayout rootView = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGradualBinding");
        return rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        // Also traces under the getRoot label, so trace output does not tell a direct call to
        // getRootView apart from one made through getRoot.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGradualBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGradualBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentGradualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGradualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ConstraintLayout root that bind casts.
        // addView then attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gradual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGradualBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. If the toolbar
        // alone were absent, the five lookups before it would succeed and the message would report
        // toolbar.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.frame_layout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.frame_layout4;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            // ViewPager2 is the final lookup and is reached only once all seven earlier views
            // exist.
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout raises ClassCastException here even though
            // every child was found.
            return new FragmentGradualBinding((ConstraintLayout) rootView, appBarLayout, frameLayout, coordinatorLayout, frameLayout2, frameLayout3, toolbar, frameLayout4, viewPager2);
        }
        // Reached only via break. getResourceName turns the failing id into its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
