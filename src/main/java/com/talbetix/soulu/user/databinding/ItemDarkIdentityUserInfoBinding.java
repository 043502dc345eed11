package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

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
 * Binding for the dark identity user item. It holds a root and a separate content
 * ConstraintLayout, and is built only through the constructor, with no inflate or bind method
 * here.
 */
public final class ItemDarkIdentityUserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final EffectsHeaderView headerView;
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AutoItemMarkAllTtBinding ttBinding;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final LightTextViewV2 lightText;
    @NonNull
    public final UserItemAgeCommonBinding userAgeBinding;

    /**
     * Each argument goes into the field of the same name. Both ConstraintLayout parameters share a
     * type, so their order matters: root comes first, then content.
     */
    public ItemDarkIdentityUserInfoBinding(@NonNull ConstraintLayout constraintLayout,
                                            @NonNull ConstraintLayout contentLayout,
                                            @NonNull FrameLayout frameLayout,
                                            @NonNull EffectsHeaderView headerView,
                                            @NonNull AppCompatImageView imageStart,
                                            @NonNull AppCompatImageView imageEnd,
                                            @NonNull View dividerView,
                                            @NonNull AutoItemMarkAllTtBinding ttBinding,
                                            @NonNull GradientTextView titleText,
                                            @NonNull LightTextViewV2 lightText,
                                            @NonNull UserItemAgeCommonBinding userAgeBinding) {
        this.rootView = constraintLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.headerView = headerView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.dividerView = dividerView;
        this.ttBinding = ttBinding;
        this.titleText = titleText;
        this.lightText = lightText;
        this.userAgeBinding = userAgeBinding;
    }

    /**
     * Calls getRootView(), so the getRoot trace is entered twice, with one pair nested inside the
     * other.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        return constraintLayout;
    }

    /**
     * Returns the final rootView that was set in the constructor, wrapped in one getRoot trace
     * pair.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        return constraintLayout;
    }
}
