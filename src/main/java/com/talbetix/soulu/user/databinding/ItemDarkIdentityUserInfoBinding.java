/*
 * Binds the dark identity row layout. Both inflate overloads inflate item_dark_identity_user_info
 * unattached and pass the root to bind. bind looks up ten children in a fixed order and wraps the
 * two included layouts in their own bindings. The first missing child stops the sequence with a
 * NullPointerException naming its resource. getRoot returns the ConstraintLayout root inside
 * TraceLog sections.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * All fields are final and set once in the constructor.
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
     * Stores the given views without checking them; only bind guarantees they belong to one
     * inflated layout.
     */
    public ItemDarkIdentityUserInfoBinding(@NonNull ConstraintLayout rootView,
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
        this.rootView = rootView;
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

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkIdentityUserInfoBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemDarkIdentityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDarkIdentityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; if attachToParent is true, parent must be non-null for the addView
        // call that follows.
        View root = inflater.inflate(R.layout.item_dark_identity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDarkIdentityUserInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the failed ID. For example, it
        // holds R.id.image_end if content_layout, frame_layout, header_view and image_start were
        // all found.
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.image_start;
            AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }

            id = R.id.image_end;
            AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.tt_binding;
            View ttBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (ttBindingRoot == null) {
                break missingId;
            }
            // May throw the included binding's own missing-view exception before the lookups for
            // title_text and light_text run.
            AutoItemMarkAllTtBinding ttBinding = AutoItemMarkAllTtBinding.bind(ttBindingRoot);

            id = R.id.title_text;
            GradientTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.light_text;
            LightTextViewV2 lightText = ViewBindings.findChildViewById(rootView, id);
            if (lightText == null) {
                break missingId;
            }

            id = R.id.user_age_binding;
            View userAgeBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (userAgeBindingRoot == null) {
                break missingId;
            }
            UserItemAgeCommonBinding userAgeBinding = UserItemAgeCommonBinding.bind(userAgeBindingRoot);

            // Reached only after all ten lookups succeed; the root cast requires a
            // ConstraintLayout root.
            return new ItemDarkIdentityUserInfoBinding((ConstraintLayout) rootView, contentLayout, frameLayout, headerView, imageStart, imageEnd, dividerView, ttBinding, titleText, lightText, userAgeBinding);
        }
        // Reached only through a break; the message carries the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
