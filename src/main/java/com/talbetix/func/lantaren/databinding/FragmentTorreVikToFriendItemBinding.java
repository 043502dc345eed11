/*
 * Binds R.layout.fragment_torre_vik_to_friend_item, a FrameLayout root with four required views
 * and two included layouts. The four views are a ConstraintLayout, an EffectsHeaderView, a
 * GradientTextView and a LightTextViewV2. The included layouts are wrapped by
 * AutoItemMarkAllTtBinding and UserItemAgeCommonBinding. inflate hands the root to bind, which
 * looks children up in a fixed order and throws on the first id missing. The constructor also
 * exposes the ConstraintLayout under a second field name.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentTorreVikToFriendItemBinding implements ViewBinding {
    /**
     * Wraps the included view with id user_item_age_common_binding; its children are resolved by
     * UserItemAgeCommonBinding.bind.
     */
    @NonNull
    public final UserItemAgeCommonBinding ageBinding;

    /**
     * Holds the view with id constraint_layout; flName refers to the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds the view with id gradient_text_view; lightNameText holds light_text_view_v2.
     */
    @NonNull
    public final GradientTextView gradientNameText;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final LightTextViewV2 lightNameText;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Wraps the included view with id auto_item_mark_all_tt_binding, bound through
     * AutoItemMarkAllTtBinding.bind.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding markAllBinding;

    /**
     * The frame root comes first; the nested mark binding sits between the header and the name
     * texts.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ConstraintLayout flName;

    public FragmentTorreVikToFriendItemBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AutoItemMarkAllTtBinding autoItemMarkAllTtBinding, @NonNull GradientTextView gradientTextView, @NonNull LightTextViewV2 lightTextViewV2, @NonNull UserItemAgeCommonBinding userItemAgeCommonBinding) {
        this.rootView = frameLayout;
        this.contentLayout = constraintLayout;
        this.headerView = effectsHeaderView;
        this.markAllBinding = autoItemMarkAllTtBinding;
        this.gradientNameText = gradientTextView;
        this.lightNameText = lightTextViewV2;
        this.ageBinding = userItemAgeCommonBinding;
        // Reads the field contentLayout, already set a few lines above. Moving this line above
        // that assignment would not compile, because a blank final field cannot be read by simple
        // name before it is assigned. The two fields always hold the same ConstraintLayout.
        this.flName = contentLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorreVikToFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTorreVikToFriendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root; addView below
        // attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_torre_vik_to_friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTorreVikToFriendItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is constraint_layout, effects_header_view, auto_item_mark_all_tt_binding,
        // gradient_text_view, light_text_view_v2, user_item_age_common_binding. When several ids
        // are absent, the earliest in this order is reported.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.effects_header_view;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.auto_item_mark_all_tt_binding;
            // Only the included layout's root is checked here; the nested bind that follows
            // resolves that layout's own views.
            View autoItemMarkAllTtBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (autoItemMarkAllTtBindingRoot == null) {
                break missingId;
            }
            AutoItemMarkAllTtBinding autoItemMarkAllTtBinding = AutoItemMarkAllTtBinding.bind(autoItemMarkAllTtBindingRoot);

            id = R.id.gradient_text_view;
            GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.light_text_view_v2;
            LightTextViewV2 lightTextViewV2 = ViewBindings.findChildViewById(rootView, id);
            if (lightTextViewV2 == null) {
                break missingId;
            }

            id = R.id.user_item_age_common_binding;
            View userItemAgeCommonBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (userItemAgeCommonBindingRoot == null) {
                break missingId;
            }
            UserItemAgeCommonBinding userItemAgeCommonBinding = UserItemAgeCommonBinding.bind(userItemAgeCommonBindingRoot);

            // A root that is not a FrameLayout fails with ClassCastException here, after every
            // lookup passed.
            return new FragmentTorreVikToFriendItemBinding((FrameLayout) rootView, constraintLayout, effectsHeaderView, autoItemMarkAllTtBinding, gradientTextView, lightTextViewV2, userItemAgeCommonBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
