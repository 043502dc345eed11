/*
 * Binds the fragment_message_tab layout: a FrameLayout root holding a ViewPager2, a HomeTabLayout,
 * a RechargeTimeView and various image, text and layout children, eighteen in all. inflate
 * produces the view tree and hands its root to bind. bind finds each child by ID in a fixed order,
 * stops at the first missing one and throws a NullPointerException naming it. On success it casts
 * the root to FrameLayout and passes the children to the constructor in lookup order; the final
 * fields then hold those references with no further lookups.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import com.talbetix.soulu.common.widget.RechargeTimeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMessageTabBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under R.id.second_text_view. For every ordinal-named field here, the ID is the
     * snake_case form of the field name.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Found under R.id.view_pager. It is required like every other child, so a layout without it
     * makes bind throw.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Found under R.id.iv_sort.
     */
    @NonNull
    public final ImageView ivSort;

    /**
     * Found under R.id.game_enter.
     */
    @NonNull
    public final ImageView gameEnter;

    /**
     * Found under R.id.tv_new.
     */
    @NonNull
    public final TextView tvNew;

    /**
     * Found under R.id.cl_push, the last ID bind looks up.
     */
    @NonNull
    public final ConstraintLayout clPush;

    /**
     * Found under R.id.recharge_time_view.
     */
    @NonNull
    public final RechargeTimeView rechargeTimeView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final AppCompatImageView thirdAppCompatImageView;

    @NonNull
    public final AppCompatImageView fourthAppCompatImageView;

    /**
     * Found under R.id.home_tab_layout.
     */
    @NonNull
    public final HomeTabLayout homeTabLayout;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondAppCompatImageView;

    @NonNull
    public final AppCompatImageView firstAppCompatImageView;

    /**
     * Takes nineteen parameters in bind's lookup order, not the field order above. Four
     * AppCompatImageView, three ConstraintLayout, four ImageView and three TextView parameters are
     * interleaved, so a misplaced argument of a matching type compiles and binds the wrong view.
     */
    public FragmentMessageTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView firstAppCompatImageView, @NonNull ConstraintLayout firstConstraintLayout, @NonNull AppCompatImageView secondAppCompatImageView, @NonNull AppCompatImageView thirdAppCompatImageView, @NonNull ConstraintLayout secondConstraintLayout, @NonNull ImageView firstImageView, @NonNull LinearLayout linearLayout, @NonNull ImageView secondImageView, @NonNull AppCompatImageView fourthAppCompatImageView, @NonNull RechargeTimeView rechargeTimeView, @NonNull HomeTabLayout homeTabLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ViewPager2 viewPager, @NonNull ImageView ivSort, @NonNull ImageView gameEnter, @NonNull TextView tvNew, @NonNull ConstraintLayout clPush) {
        this.rootView = rootView;
        this.firstAppCompatImageView = firstAppCompatImageView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondAppCompatImageView = secondAppCompatImageView;
        this.thirdAppCompatImageView = thirdAppCompatImageView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.firstImageView = firstImageView;
        this.linearLayout = linearLayout;
        this.secondImageView = secondImageView;
        this.fourthAppCompatImageView = fourthAppCompatImageView;
        this.rechargeTimeView = rechargeTimeView;
        this.homeTabLayout = homeTabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.viewPager = viewPager;
        this.ivSort = ivSort;
        this.gameEnter = gameEnter;
        this.tvNew = tvNew;
        this.clPush = clPush;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params while inflating. The attach is done by addView
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_message_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageTabBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it holds the ID of the view that was
        // absent.
        int id;
        missingId: {
            // The search order is fixed. If several views are missing, the one earliest in this
            // sequence is reported, for example first_app_compat_image_view ahead of view_pager.
            id = R.id.first_app_compat_image_view;
            AppCompatImageView firstAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.first_constraint_layout;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = R.id.second_app_compat_image_view;
            AppCompatImageView secondAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.third_app_compat_image_view;
            AppCompatImageView thirdAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.second_constraint_layout;
            ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondConstraintLayout == null) {
                break missingId;
            }

            id = R.id.first_image_view;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.fourth_app_compat_image_view;
            AppCompatImageView fourthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.recharge_time_view;
            RechargeTimeView rechargeTimeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTimeView == null) {
                break missingId;
            }

            id = R.id.home_tab_layout;
            HomeTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayout == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.game_enter;
            ImageView gameEnter = ViewBindings.findChildViewById(rootView, id);
            if (gameEnter == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.cl_push;
            ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
            if (clPush == null) {
                break missingId;
            }

            // Runs only once all eighteen lookups have succeeded. A root that is not a FrameLayout
            // throws ClassCastException.
            return new FragmentMessageTabBinding((FrameLayout) rootView, firstAppCompatImageView, firstConstraintLayout, secondAppCompatImageView, thirdAppCompatImageView, secondConstraintLayout, firstImageView, linearLayout, secondImageView, fourthAppCompatImageView, rechargeTimeView, homeTabLayout, firstTextView, secondTextView, viewPager, ivSort, gameEnter, tvNew, clPush);
        }
        // Converts the failing int ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
