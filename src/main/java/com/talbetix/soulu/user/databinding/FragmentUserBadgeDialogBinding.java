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

/**
 * View binding for a ConstraintLayout-rooted badge dialog layout. It holds four nested
 * LayoutBadgeSelectItemBinding instances, one per included item, together with a button, two
 * icons, a container and two text views.
 */
public final class FragmentUserBadgeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressButton button;

    @NonNull
    public final LayoutBadgeSelectItemBinding firstBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding secondBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding thirdBadgeItem;

    @NonNull
    public final LayoutBadgeSelectItemBinding fourthBadgeItem;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    /**
     * The four badge item bindings, and likewise the two icons and the two TextViews, are
     * interchangeable by type. The compiler cannot catch a swapped order, so arguments must be
     * passed in this exact sequence. Nested bindings are stored as given, not re-bound.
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
}
