/*
 * Gives typed access to four views of the activity_tv_wall layout: a status bar, a back image, a
 * tab layout and a view pager. inflate builds the tree and passes its root to bind. bind looks for
 * the four views below that root, in that order, and builds the binding only when all of them
 * exist; otherwise it throws. Every field is final, so one binding always refers to one inflated
 * tree.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.talbetix.soulu.calvofen.wish.TvWallTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout activity_tv_wall. */
public final class ActivityTvWallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TvWallTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityTvWallBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBar, @NonNull ImageView backView, @NonNull TvWallTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.backView = backView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the parent still shapes its layout
        // params while bind receives the layout root. Attaching inside inflate would return the
        // parent instead of the root.
        View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvWallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id at the first missing
        // view. For example, a tree without back_view stops with id = R.id.back_view, and
        // tab_layout and view_pager are never searched.
        missingId: {
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.back_view;
            ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TvWallTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityTvWallBinding((ConstraintLayout) rootView, statusBar, backView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
