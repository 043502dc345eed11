/*
 * Inflates or wraps the fragment_create_pk layout and holds ten required children beneath a
 * LinearLayout root. Among them are a ProgressButton, an AppCompatEditText, a PkMemberPickView,
 * three TextViews and three ConstraintLayouts. bind resolves them in a fixed order and passes them
 * positionally to the constructor, so the order of lookups, locals and parameters must stay
 * aligned. The first ID that cannot be found ends the search and is named in a
 * NullPointerException.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.pk.view.PkMemberPickView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCreatePkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found by R.id.btn_create.
     */
    @NonNull
    public final ProgressButton confirmButton;

    /**
     * Found by R.id.et_punish.
     */
    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final PkMemberPickView memberPickView;

    /**
     * Found by R.id.pk_duration_value.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found by R.id.pk_rule_value.
     */
    @NonNull
    public final TextView tipText;

    /**
     * Found by R.id.red_diamond_switch_view and typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Found by R.id.tv_include_red.
     */
    @NonNull
    public final TextView countText;

    /**
     * topLayout, middleLayout and bottomLayout are found by view_choose_duration, view_choose_rule
     * and view_include_red, in that order. All three are ConstraintLayouts, so swapping them in
     * the constructor would still compile.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Takes the views exactly as bind resolves them and performs no lookup or check of its own.
     */
    public FragmentCreatePkBinding(@NonNull LinearLayout rootLayout,
            @NonNull ProgressButton confirmButton, @NonNull AppCompatEditText nameInput,
            @NonNull PkMemberPickView memberPickView, @NonNull TextView titleText,
            @NonNull TextView tipText, @NonNull AppCompatImageView closeImage,
            @NonNull TextView countText, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.memberPickView = memberPickView;
        this.titleText = titleText;
        this.tipText = tipText;
        this.closeImage = closeImage;
        this.countText = countText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCreatePkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached afterwards, so the returned view is this layout's
        // LinearLayout and not parent.
        View root = inflater.inflate(R.layout.fragment_create_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreatePkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ten lookups run from top to bottom. For example, if btn_create, et_punish and
            // member_pick_view are present but pk_duration_value is not, the break leaves id =
            // R.id.pk_duration_value, and the six later IDs are never searched.
            id = R.id.btn_create;
            ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.et_punish;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.member_pick_view;
            // The generic lookup result is cast to PkMemberPickView at this assignment, so a
            // different view under member_pick_view fails with ClassCastException.
            PkMemberPickView memberPickView = ViewBindings.findChildViewById(rootView, id);
            if (memberPickView == null) {
                break missingId;
            }

            id = R.id.pk_duration_value;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pk_rule_value;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.red_diamond_switch_view;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_include_red;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.view_choose_duration;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.view_choose_rule;
            ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.view_include_red;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The argument order matches the constructor. The LinearLayout cast of the root is the
            // last thing that can fail.
            return new FragmentCreatePkBinding((LinearLayout) rootView, confirmButton, nameInput, memberPickView, titleText, tipText, closeImage, countText, topLayout, middleLayout, bottomLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
