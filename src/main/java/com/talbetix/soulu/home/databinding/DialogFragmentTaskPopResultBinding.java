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

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the task pop result dialog, with two star images and five nested tomorrow
 * item bindings.
 */
public final class DialogFragmentTaskPopResultBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrowLeftImage;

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
    public final TextView hintText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final AppCompatImageView starImage1;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final AppCompatImageView starImage2;

    @NonNull
    public final LinearLayout tomorrowListLayout;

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
     * Takes twenty arguments, several of the same type, so the compiler cannot catch swapped
     * arguments; match the parameter order exactly.
     */
    public DialogFragmentTaskPopResultBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull FrameLayout progressContainer, @NonNull AppCompatImageView arrowLeftImage, @NonNull AppCompatImageView starImage1, @NonNull AppCompatImageView starImage2, @NonNull LinearLayout tomorrowListLayout, @NonNull TaskTomorrowItemBinding tomorrowItem1, @NonNull TaskTomorrowItemBinding tomorrowItem2, @NonNull TaskTomorrowItemBinding tomorrowItem3, @NonNull TaskTomorrowItemBinding tomorrowItem4, @NonNull TaskTomorrowItemBinding tomorrowItem5, @NonNull TextView rewardText, @NonNull TextView hintText, @NonNull ProgressButton claimButton, @NonNull TextView timeText, @NonNull View divider1, @NonNull View divider2) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.arrowLeftImage = arrowLeftImage;
        this.starImage1 = starImage1;
        this.starImage2 = starImage2;
        this.tomorrowListLayout = tomorrowListLayout;
        // The tomorrow item bindings keep the order they are passed in, first to fifth.
        this.tomorrowItem1 = tomorrowItem1;
        this.tomorrowItem2 = tomorrowItem2;
        this.tomorrowItem3 = tomorrowItem3;
        this.tomorrowItem4 = tomorrowItem4;
        this.tomorrowItem5 = tomorrowItem5;
        this.rewardText = rewardText;
        this.hintText = hintText;
        this.claimButton = claimButton;
        this.timeText = timeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired two and two; any early return would need both end
        // calls first.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        return constraintLayout;
    }
}
