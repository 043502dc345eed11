/*
 * Binds the fragment_circle_tab layout, whose root must be a FrameLayout, to seven typed child
 * fields. Both inflate overloads delegate to bind. bind resolves each child id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has every field set.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import com.talbetix.soulu.common.widget.RechargeTimeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCircleTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final RechargeTimeView rechargeTime;

    @NonNull
    public final HomeTabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentCircleTabBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView leadingImage,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView trailingImage,
            @NonNull RechargeTimeView rechargeTime,
            @NonNull HomeTabLayout tabLayout,
            @NonNull View divider,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.leadingImage = leadingImage;
        this.contentLayout = contentLayout;
        this.trailingImage = trailingImage;
        this.rechargeTime = rechargeTime;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params because attachToRoot is false. When requested,
     * attachment is done afterwards by hand, so bind still gets the inflated root rather than the
     * parent.
     */
    @NonNull
    public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_circle_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the generic form of findChildViewById, so each result is cast implicitly at its
     * assignment, and a view of the wrong class throws ClassCastException there. The label and the
     * later String local are both named missingId, which Java allows because labels have their own
     * namespace.
     */
    @NonNull
    public static FragmentCircleTabBinding bind(@NonNull View rootView) {
        // Left unassigned here; every path to the throw runs at least the first id assignment,
        // which satisfies Java's definite-assignment check.
        int id;
        missingId: {
            id = R.id.leading_image;
            ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.trailing_image;
            ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }

            id = R.id.recharge_time;
            RechargeTimeView rechargeTime = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTime == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all seven children are found, so a root
            // of another type fails here with ClassCastException.
            return new FragmentCircleTabBinding((FrameLayout) rootView, leadingImage, contentLayout, trailingImage, rechargeTime, tabLayout, divider, viewPager);
        }
        // Example: with tab_layout and view_pager both absent, the lookups stop at tab_layout, so
        // only that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
