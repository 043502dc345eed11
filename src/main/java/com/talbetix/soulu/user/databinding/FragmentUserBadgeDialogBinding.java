/*
 * Binds the fragment_user_badge_dialog layout to a ProgressButton, two AppCompatImageViews, a
 * LinearLayout, two TextViews and four nested LayoutBadgeSelectItemBinding objects, each wrapping
 * one included item view. inflate builds the tree and hands its root to bind, which looks up the
 * children by id in a fixed order. For item_1 to item_4, bind finds the item's root view and then
 * binds it with the nested binding class. The first missing id stops bind with a
 * NullPointerException that names it.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentUserBadgeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressButton button;

    /**
     * Nested bindings for the views found at item_1 through item_4, in that order;
     * LayoutBadgeSelectItemBinding.bind creates each one from the found view.
     */
    @NonNull
    public final LayoutBadgeSelectItemBinding firstBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding secondBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding thirdBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding fourthBadgeItem;

    /**
     * Filled from iv_close; rightIcon below comes from iv_pic.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final LinearLayout container;

    /**
     * Filled from tv_des, and confirmText below from tv_name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    /**
     * Stores the views and nested bindings as given; the four nested bindings share one type, so
     * their order must follow item_1 to item_4.
     */
    public FragmentUserBadgeDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressButton button,
            @NonNull LayoutBadgeSelectItemBinding firstBadgeItem,
            @NonNull LayoutBadgeSelectItemBinding secondBadgeItem,
            @NonNull LayoutBadgeSelectItemBinding thirdBadgeItem,
            @NonNull LayoutBadgeSelectItemBinding fourthBadgeItem,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.button = button;
        this.firstBadgeItem = firstBadgeItem;
        this.secondBadgeItem = secondBadgeItem;
        this.thirdBadgeItem = thirdBadgeItem;
        this.fourthBadgeItem = fourthBadgeItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgeDialogBinding");
        return root;
    }

    @NonNull
    public static FragmentUserBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only. Attachment happens below and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_badge_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBadgeDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, including the four item lookups, so a break reports
        // the id that was not found.
        missingId: {
            id = R.id.btn_equip;
            ProgressButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.item_1;
            // Looked up as a plain View, since here it is only checked for presence and then
            // passed on to the nested bind call.
            View firstBadgeItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstBadgeItemRoot == null) {
                break missingId;
            }
            // Runs before the next lookup, so an exception from the nested bind ends this method
            // before item_2 and the later ids are checked. That exception is what the caller sees.
            LayoutBadgeSelectItemBinding firstBadgeItem = LayoutBadgeSelectItemBinding.bind(firstBadgeItemRoot);

            id = R.id.item_2;
            View secondBadgeItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (secondBadgeItemRoot == null) {
                break missingId;
            }
            LayoutBadgeSelectItemBinding secondBadgeItem = LayoutBadgeSelectItemBinding.bind(secondBadgeItemRoot);

            id = R.id.item_3;
            View thirdBadgeItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (thirdBadgeItemRoot == null) {
                break missingId;
            }
            LayoutBadgeSelectItemBinding thirdBadgeItem = LayoutBadgeSelectItemBinding.bind(thirdBadgeItemRoot);

            id = R.id.item_4;
            View fourthBadgeItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (fourthBadgeItemRoot == null) {
                break missingId;
            }
            LayoutBadgeSelectItemBinding fourthBadgeItem = LayoutBadgeSelectItemBinding.bind(fourthBadgeItemRoot);

            id = R.id.iv_close;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.ll_items;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // All ten lookups have succeeded here; the cast of the root to ConstraintLayout is the
            // last step.
            return new FragmentUserBadgeDialogBinding((ConstraintLayout) rootView, button, firstBadgeItem, secondBadgeItem, thirdBadgeItem, fourthBadgeItem, leftIcon, rightIcon, container, titleText, confirmText);
        }
        // Example: with btn_equip and item_1 present but item_2 absent, the nested bind runs once,
        // id holds R.id.item_2, and the message names item_2's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
