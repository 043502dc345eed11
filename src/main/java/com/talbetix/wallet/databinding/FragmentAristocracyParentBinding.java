/*
 * Binds fragment_aristocracy_parent: a FrameLayout root holding a ConstraintLayout content area, a
 * ProgressBar, a CircleIndicator3, two ViewPager2 and two TextViews. inflate creates the tree
 * detached, optionally adds it to a parent, and calls bind. bind resolves every child by id in a
 * fixed order and returns the binding, or throws NullPointerException naming the first missing id.
 * The fields are final and fixed at construction, so the binding keeps pointing at the same views
 * for its whole life.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.ui_component.circleindicator.CircleIndicator3;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentAristocracyParentBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a FrameLayout, and bind casts the given view to that
     * type.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Declared before progressBar, but the constructor takes progressBar first and bind looks it
     * up first. Field declaration order has no effect, only the argument order does.
     */
    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under pager1 and pager2 and passed to the constructor next to each other, pager1
     * first. They share a type, so a swap compiles.
     */
    @NonNull
    public final ViewPager2 pager1, pager2;

    /**
     * tvMy and tvMyPosition come from tv_my and tv_my_position and are both TextView, so only
     * their order in the constructor keeps them apart.
     */
    @NonNull
    public final TextView tvMy;

    @NonNull
    public final TextView tvMyPosition;

    /**
     * Parameter order is contentLayout, progressBar, indicator, pager1, pager2, tvMy,
     * tvMyPosition. This matches bind's lookup order, not the field declaration order.
     */
    public FragmentAristocracyParentBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 pager1, @NonNull ViewPager2 pager2, @NonNull TextView tvMy, @NonNull TextView tvMyPosition) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.indicator = indicator;
        this.pager1 = pager1;
        this.pager2 = pager2;
        this.tvMy = tvMy;
        this.tvMyPosition = tvMyPosition;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAristocracyParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAristocracyParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. A given parent only supplies
        // layout params until addView runs.
        View root = inflater.inflate(R.layout.fragment_aristocracy_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAristocracyParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go content_layout, progress_bar, indicator, pager1, pager2, tv_my,
            // tv_my_position. The first one that returns null decides the id in the exception.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The result is cast to CircleIndicator3; a view of another class under this id throws
            // ClassCastException here instead of the missing-view error.
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager1;
            ViewPager2 pager1 = ViewBindings.findChildViewById(rootView, id);
            if (pager1 == null) {
                break missingId;
            }

            id = R.id.pager2;
            ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
            if (pager2 == null) {
                break missingId;
            }

            id = R.id.tv_my;
            TextView tvMy = ViewBindings.findChildViewById(rootView, id);
            if (tvMy == null) {
                break missingId;
            }

            id = R.id.tv_my_position;
            TextView tvMyPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPosition == null) {
                break missingId;
            }

            // The FrameLayout cast of the root comes after all seven lookups succeed.
            return new FragmentAristocracyParentBinding((FrameLayout) rootView, contentLayout, progressBar, indicator, pager1, pager2, tvMy, tvMyPosition);
        }
        // id still equals the failed lookup's id, e.g. R.id.pager2 if only that pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
