/*
 * Binds the dark blocked-user row layout. Both inflate overloads inflate
 * item_dark_blocked_user_info unattached and pass the root to bind. bind looks up twelve children
 * in a fixed order and wraps the two included layouts in their own bindings. The first lookup that
 * returns null stops the sequence and raises a NullPointerException naming that view's resource.
 * getRoot and getRootView return the ConstraintLayout root inside TraceLog sections.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * All fields are final and assigned once in the constructor.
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
    /**
     * Held as a plain View, so a view of any type with ID divider_view satisfies the lookup.
     */
    @NonNull
    public final View dividerView;
    /**
     * Wraps the included tt_binding layout; its own children are checked by
     * AutoItemMarkAllTtBinding.bind.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding ttBinding;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LightTextViewV2 lightText;
    /**
     * Wraps the included user_age_binding layout, which is the last lookup in bind.
     */
    @NonNull
    public final UserItemAgeCommonBinding userAgeBinding;

    /**
     * Assigns the views as passed, without lookups or checks; bind is the path that ensures they
     * come from one layout.
     */
    public ItemDarkBlockedUserInfoBinding(@NonNull ConstraintLayout rootView,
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
        this.rootView = rootView;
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

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDarkBlockedUserInfoBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemDarkBlockedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDarkBlockedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params can come from parent. Attachment, if requested, is
        // done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dark_blocked_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDarkBlockedUserInfoBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that after a break it names the view that failed. For
        // example, if image_second is missing, id is R.id.image_second and the four lookups before
        // it have passed.
        int id;
        missingId: {
            id = R.id.frame_top;
            FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }

            id = R.id.frame_bottom;
            FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }

            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.image_first;
            AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.image_second;
            AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.image_third;
            AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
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
            // A missing child inside the included layout makes this call throw its own exception,
            // and the message at the end of bind is not reached.
            AutoItemMarkAllTtBinding ttBinding = AutoItemMarkAllTtBinding.bind(ttBindingRoot);

            id = R.id.title_text;
            GradientTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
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

            // Reached only after all twelve lookups succeed.
            return new ItemDarkBlockedUserInfoBinding((ConstraintLayout) rootView, frameTop, frameBottom, headerView, imageFirst, imageSecond, imageThird, dividerView, ttBinding, titleText, subtitleText, lightText, userAgeBinding);
        }
        // getResourceName gives the failing ID in full "package:type/entry" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
