package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FlowLayout;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the task pop dialog, including five nested bindings for the tomorrow list
 * rows.
 */
public final class DialogFragmentTaskPopBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrowLeftImage;

    @NonNull
    public final AppCompatImageView arrowRightImage;

    @NonNull
    public final ProgressButton claimButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final ProgressButton actionButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout taskListLayout;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout tomorrowListLayout;

    /**
     * Each tomorrow item is its own binding; its views are reached through that binding, not
     * through this class.
     */
    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem1;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem2;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem3;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem4;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem5;

    /**
     * Takes twenty-three arguments in a fixed order; many share a type (ConstraintLayout,
     * ProgressButton, TextView, TaskTomorrowItemBinding), so swapped arguments still compile but
     * bind the wrong views.
     */
    public DialogFragmentTaskPopBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull ConstraintLayout taskListLayout, @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout progressContainer, @NonNull FlowLayout tagFlowLayout, @NonNull AppCompatImageView arrowLeftImage, @NonNull AppCompatImageView arrowRightImage, @NonNull LinearLayout tomorrowListLayout, @NonNull TaskTomorrowItemBinding tomorrowItem1, @NonNull TaskTomorrowItemBinding tomorrowItem2, @NonNull TaskTomorrowItemBinding tomorrowItem3, @NonNull TaskTomorrowItemBinding tomorrowItem4, @NonNull TaskTomorrowItemBinding tomorrowItem5, @NonNull TextView rewardText, @NonNull ProgressButton claimButton, @NonNull ProgressButton actionButton, @NonNull TextView timeText, @NonNull TextView hintText, @NonNull View divider1, @NonNull View divider2) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.taskListLayout = taskListLayout;
        this.bottomLayout = bottomLayout;
        this.progressContainer = progressContainer;
        this.tagFlowLayout = tagFlowLayout;
        this.arrowLeftImage = arrowLeftImage;
        this.arrowRightImage = arrowRightImage;
        this.tomorrowListLayout = tomorrowListLayout;
        // The five item bindings are stored in the order passed; code that walks tomorrowItem1 to
        // tomorrowItem5 relies on that order.
        this.tomorrowItem1 = tomorrowItem1;
        this.tomorrowItem2 = tomorrowItem2;
        this.tomorrowItem3 = tomorrowItem3;
        this.tomorrowItem4 = tomorrowItem4;
        this.tomorrowItem5 = tomorrowItem5;
        this.rewardText = rewardText;
        this.claimButton = claimButton;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.hintText = hintText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Trace calls are opened twice and closed twice, keeping them balanced; the root is read
        // between them and returned after all are closed.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        return constraintLayout;
    }
}
