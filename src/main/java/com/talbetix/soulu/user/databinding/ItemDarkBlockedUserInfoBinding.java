package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientTextView;
import com.talbetix.soulu.common.widget.LightTextViewV2;

/**
 * Binding for the dark variant of the blocked-user item, with a ConstraintLayout root. It has no
 * inflate or bind method of its own, so callers must pass in every view already found.
 */
public final class ItemDarkBlockedUserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final EffectsHeaderView headerView;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AutoItemMarkAllTtBinding ttBinding;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LightTextViewV2 lightText;
    @NonNull
    public final UserItemAgeCommonBinding userAgeBinding;

    public ItemDarkBlockedUserInfoBinding(@NonNull ConstraintLayout constraintLayout,
                                           @NonNull FrameLayout frameTop,
                                           @NonNull FrameLayout frameBottom,
                                           @NonNull EffectsHeaderView headerView,
                                           @NonNull AppCompatImageView imageFirst,
                                           @NonNull AppCompatImageView imageSecond,
                                           @NonNull AppCompatImageView imageThird,
                                           @NonNull View dividerView,
                                           @NonNull AutoItemMarkAllTtBinding ttBinding,
                                           @NonNull GradientTextView titleText,
                                           @NonNull TextView subtitleText,
                                           @NonNull LightTextViewV2 lightText,
                                           @NonNull UserItemAgeCommonBinding userAgeBinding) {
        this.rootView = constraintLayout;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.headerView = headerView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerView = dividerView;
        this.ttBinding = ttBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.lightText = lightText;
        this.userAgeBinding = userAgeBinding;
    }

    /**
     * Delegates to getRootView(), so one call produces two nested getRoot trace pairs: the outer
     * one here and the inner one in getRootView().
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        return constraintLayout;
    }

    /**
     * Returns the final rootView. Its begin and end trace calls are paired within this method.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        return constraintLayout;
    }
}
