package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientTextView;
import com.talbetix.soulu.common.widget.LightTextViewV2;

/**
 * Binding for one friend row in the second share dialog. Both a gradient and a plain name text are
 * held, and a caller picks which one to show.
 */
public final class FragmentShareV2ToFriendItemBinding implements ViewBinding {
    @NonNull
    public final UserItemAgeCommonBinding ageBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final GradientTextView gradientNameText;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final LightTextViewV2 lightNameText;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Nested bindings expose the views of the included mark and age layouts.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding markAllBinding;

    /**
     * The root comes first; the mark binding sits between the header and the two name texts.
     */
    public FragmentShareV2ToFriendItemBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AutoItemMarkAllTtBinding autoItemMarkAllTtBinding, @NonNull GradientTextView gradientTextView, @NonNull LightTextViewV2 lightTextViewV2, @NonNull UserItemAgeCommonBinding userItemAgeCommonBinding) {
        this.rootView = frameLayout;
        this.contentLayout = constraintLayout;
        this.headerView = effectsHeaderView;
        this.markAllBinding = autoItemMarkAllTtBinding;
        this.gradientNameText = gradientTextView;
        this.lightNameText = lightTextViewV2;
        this.ageBinding = userItemAgeCommonBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
