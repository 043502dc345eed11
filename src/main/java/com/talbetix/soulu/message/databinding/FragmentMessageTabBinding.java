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

/**
 * Holds the views of the message tab fragment, with a FrameLayout root that hosts the tab layout,
 * the ViewPager2, a recharge time view and several image views.
 */
public final class FragmentMessageTabBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ViewPager2 viewPager;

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
     * Arguments are positional and the four AppCompatImageView parameters share a type, so a
     * misordered call compiles and binds the wrong view. The order given here, not the field
     * order, decides which view each field receives.
     */
    public FragmentMessageTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView firstAppCompatImageView, @NonNull ConstraintLayout firstConstraintLayout, @NonNull AppCompatImageView secondAppCompatImageView, @NonNull AppCompatImageView thirdAppCompatImageView, @NonNull ConstraintLayout secondConstraintLayout, @NonNull ImageView firstImageView, @NonNull LinearLayout linearLayout, @NonNull ImageView secondImageView, @NonNull AppCompatImageView fourthAppCompatImageView, @NonNull RechargeTimeView rechargeTimeView, @NonNull HomeTabLayout homeTabLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ViewPager2 viewPager) {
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begins and two ends wrap the return so the trace depth is the same on exit as on
        // entry.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageTabBinding");
        return this.rootView;
    }
}
