/*
 * Binds dialog_invite_mic_v3: a ConstraintLayout root with two TextViews, an ImageView, an
 * EffectsHeaderView and two nested bindings built from included sub-layouts. bind looks up six ids
 * in order. For the two includes it finds the include's root view and passes it to that binding's
 * own bind. This class checks only that each include root exists. A missing top-level id raises a
 * NullPointerException carrying the resource name.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogInviteMicV3Binding implements ViewBinding {

    /**
     * Nested binding built from the view with id user_item_age_common_binding, which is the last
     * lookup in bind.
     */
    @NonNull
    public final UserItemAgeCommonBinding ageItem;

    /**
     * Found under R.id.text_view2.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Found under R.id.effects_header_view.
     */
    @NonNull
    public final EffectsHeaderView headerView;

    /**
     * Found under R.id.image_view.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Nested binding built from the view found at auto_item_mark_all_tt_binding.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding includedItem;

    /**
     * Layout root and the value getRoot returns; bind casts rootView to ConstraintLayout to fill
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.text_view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the order of the field declarations. bind passes its
     * arguments in lookup order, and that order matches this signature.
     */
    public DialogInviteMicV3Binding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull EffectsHeaderView headerView, @NonNull AutoItemMarkAllTtBinding includedItem, @NonNull TextView descriptionText, @NonNull UserItemAgeCommonBinding ageItem) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerView = headerView;
        this.includedItem = includedItem;
        this.descriptionText = descriptionText;
        this.ageItem = ageItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        return this.rootLayout;
    }

    @NonNull
    public static DialogInviteMicV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteMicV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_invite_mic_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteMicV3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.effects_header_view;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            // Only the include's root is fetched here. Its children are bound by
            // AutoItemMarkAllTtBinding.bind on the next lines.
            id = R.id.auto_item_mark_all_tt_binding;
            View autoItemMarkAllTtBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (autoItemMarkAllTtBindingRoot == null) {
                break missingId;
            }
            // Runs before text_view2 is checked, so a missing text_view2 still throws even after
            // this nested binding was built.
            AutoItemMarkAllTtBinding autoItemMarkAllTtBinding = AutoItemMarkAllTtBinding.bind(autoItemMarkAllTtBindingRoot);

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.user_item_age_common_binding;
            View userItemAgeCommonBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (userItemAgeCommonBindingRoot == null) {
                break missingId;
            }
            // Same pattern as the first include: bind runs only after the root lookup is known to
            // be non-null.
            UserItemAgeCommonBinding userItemAgeCommonBinding = UserItemAgeCommonBinding.bind(userItemAgeCommonBindingRoot);

            // The cast requires the layout root to be a ConstraintLayout.
            return new DialogInviteMicV3Binding((ConstraintLayout) rootView, textView, imageView, effectsHeaderView, autoItemMarkAllTtBinding, textView2, userItemAgeCommonBinding);
        }
        // id is the id of the first lookup that returned null; the nested binds never set it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
