package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the rocket reward dialog layout; every field is set once in the constructor
 * and never reassigned, so callers can cache them.
 */
public final class FragmentRocketRewardDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem1;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem2;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem3;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem4;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem5;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem6;
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final AppCompatImageView bottomImage;
    @NonNull
    public final TextView titleText;

    /**
     * Takes every view already resolved; it checks nothing itself, so passing null breaks the
     * NonNull contract that callers of the fields rely on.
     */
    public FragmentRocketRewardDialogBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull ConstraintLayout contentLayout, @NonNull
                                                      RocketRewardDialogItemBinding rocketItem1,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem2,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem3,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem4,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem5,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem6,
                                              @NonNull AppCompatImageView topImage,
                                              @NonNull AppCompatImageView bottomImage,
                                              @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rocketItem1 = rocketItem1;
        this.rocketItem2 = rocketItem2;
        this.rocketItem3 = rocketItem3;
        this.rocketItem4 = rocketItem4;
        this.rocketItem5 = rocketItem5;
        this.rocketItem6 = rocketItem6;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
    }

    /**
     * Returns the outermost layout, which is what a dialog or parent should attach; the trace
     * calls are paired so each begin has a matching end before the return.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
// Begin and end are each logged twice, so a trace reader sees two nested spans for one call;
// removing one of a pair unbalances the nesting.
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
return constraintLayout;
    }
}
