package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Binding with two nested bindings, ageItem and includedItem, whose views sit inside the
 * rootLayout tree.
 */
public final class DialogInviteMicV3Binding implements ViewBinding {

    @NonNull
    public final UserItemAgeCommonBinding ageItem;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AutoItemMarkAllTtBinding includedItem;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are in root, title, icon, header, included, description, age order, which differs
     * from the field declaration order. The two TextView arguments must not be swapped.
     */
    public DialogInviteMicV3Binding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AutoItemMarkAllTtBinding autoItemMarkAllTtBinding, @NonNull TextView textView2, @NonNull UserItemAgeCommonBinding userItemAgeCommonBinding) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.iconImage = imageView;
        this.headerView = effectsHeaderView;
        this.includedItem = autoItemMarkAllTtBinding;
        this.descriptionText = textView2;
        this.ageItem = userItemAgeCommonBinding;
    }

    /**
     * Returns the ConstraintLayout root passed to the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogInviteMicV3Binding");
        return this.rootLayout;
    }
}
