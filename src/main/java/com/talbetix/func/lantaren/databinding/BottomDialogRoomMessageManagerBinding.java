/*
 * Binds the bottom_dialog_room_message_manager layout, which has four check images, two panels,
 * five dividers, four FilterSettingView limit rows, a RecyclerView, a container, a back icon and a
 * hint text. bind resolves them in fixed ID order inside a labelled block and throws on the first
 * ID that is missing. The constructor stores each view under its primary field. It then points
 * seven extra fields at the same objects, so each of those views can be reached under two names.
 * inflate always passes the new root through bind, so the same checks apply on both paths.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.FilterSettingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogRoomMessageManagerBinding implements ViewBinding {

    /**
     * Bound to ll_limit, and also exposed as llLimit.
     */
    @NonNull
    public final LinearLayoutCompat container;

    /**
     * The dividers map to IDs as follows: dividerTop is divider, dividerOne is line_block_words,
     * dividerTwo is line_clear, dividerThree is line_limit, and dividerFour is line_public_speak.
     */
    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerTwo;

    /**
     * The limit rows map to IDs as follows: filterSettingFirst to Fourth are limit_host,
     * limit_member, limit_onmic and limit_vip, in that order.
     */
    @NonNull
    public final FilterSettingView filterSettingFirst;

    @NonNull
    public final FilterSettingView filterSettingFourth;

    @NonNull
    public final FilterSettingView filterSettingSecond;

    @NonNull
    public final FilterSettingView filterSettingThird;

    /**
     * Bound to the ID back.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The check images map to IDs as follows: imageOne to imageFour are check_block_words,
     * check_clear, check_limit and check_public_speak.
     */
    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageTwo;

    /**
     * Bound to list_words, and also exposed as listWords.
     */
    @NonNull
    public final RecyclerView messageList;

    /**
     * panelOne is cl_block_words and panelTwo is cl_limit; both also have the aliases declared
     * below.
     */
    @NonNull
    public final ConstraintLayout panelOne;

    @NonNull
    public final ConstraintLayout panelTwo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Eleven parameters share the View, AppCompatImageView or FilterSettingView types, so a
     * misordered call compiles and binds the wrong view silently.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ConstraintLayout clBlockWords;
    /**
     * clLimit is the same object as panelTwo, so a change made through either name acts on one
     * view.
     */
    @NonNull
    public final ConstraintLayout clLimit;
    /**
     * lineBlockWords is dividerOne. The line_clear and line_public_speak dividers have no second
     * name.
     */
    @NonNull
    public final View lineBlockWords;
    /**
     * lineLimit is dividerThree, from line_limit.
     */
    @NonNull
    public final View lineLimit;
    /**
     * Shares its RecyclerView with messageList. An adapter set through one name is visible through
     * the other.
     */
    @NonNull
    public final RecyclerView listWords;
    /**
     * llLimit is container, from ll_limit.
     */
    @NonNull
    public final LinearLayoutCompat llLimit;
    /**
     * tvHint is titleText, from tv_hint.
     */
    @NonNull
    public final TextView tvHint;

    /**
     * Takes twenty parameters. The seven alias fields are filled from these same arguments, so
     * callers pass each view once.
     */
    public BottomDialogRoomMessageManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, 
    @NonNull ConstraintLayout panelOne, @NonNull ConstraintLayout panelTwo, @NonNull View dividerTop, @NonNull FilterSettingView filterSettingFirst, @NonNull FilterSettingView filterSettingSecond, @NonNull FilterSettingView filterSettingThird, @NonNull FilterSettingView filterSettingFourth, 
    @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour, @NonNull RecyclerView messageList, @NonNull LinearLayoutCompat container, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.dividerTop = dividerTop;
        this.filterSettingFirst = filterSettingFirst;
        this.filterSettingSecond = filterSettingSecond;
        this.filterSettingThird = filterSettingThird;
        this.filterSettingFourth = filterSettingFourth;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.messageList = messageList;
        this.container = container;
        this.titleText = titleText;
        // The aliases are assigned after the primary fields and reuse the parameter values instead
        // of looking views up again. Each pair stays identical for the binding's lifetime because
        // both fields are final.
        this.clBlockWords = panelOne;
        this.clLimit = panelTwo;
        this.lineBlockWords = dividerOne;
        this.lineLimit = dividerThree;
        this.listWords = messageList;
        this.llLimit = container;
        this.tvHint = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static BottomDialogRoomMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogRoomMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot stays false, and attaching, if
        // any, is done explicitly below.
        View root = inflater.inflate(R.layout.bottom_dialog_room_message_manager, parent, false);
        // With attachToParent set to true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogRoomMessageManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.check_block_words;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.check_clear;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.check_limit;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.check_public_speak;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.cl_block_words;
            ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }

            id = R.id.cl_limit;
            ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }

            // The ID divider is shared with the message filter layout's binding. Each binding
            // looks it up only in its own inflated tree.
            id = R.id.divider;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.limit_host;
            FilterSettingView filterSettingFirst = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingFirst == null) {
                break missingId;
            }

            id = R.id.limit_member;
            FilterSettingView filterSettingSecond = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingSecond == null) {
                break missingId;
            }

            id = R.id.limit_onmic;
            FilterSettingView filterSettingThird = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingThird == null) {
                break missingId;
            }

            id = R.id.limit_vip;
            FilterSettingView filterSettingFourth = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingFourth == null) {
                break missingId;
            }

            id = R.id.line_block_words;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.line_clear;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.line_limit;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.line_public_speak;
            View dividerFour = ViewBindings.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            id = R.id.list_words;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.ll_limit;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all nineteen child lookups return non-null. A
            // non-ConstraintLayout root then fails on this cast.
            return new BottomDialogRoomMessageManagerBinding((ConstraintLayout) rootView, icon, imageOne, imageTwo, imageThree, imageFour, panelOne, panelTwo, dividerTop, filterSettingFirst, filterSettingSecond, filterSettingThird, filterSettingFourth, dividerOne, dividerTwo, dividerThree, dividerFour, messageList, container, titleText);
        }
        // For example, a layout without limit_onmic stops at that lookup, so the message names the
        // limit_onmic resource and list_words is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
