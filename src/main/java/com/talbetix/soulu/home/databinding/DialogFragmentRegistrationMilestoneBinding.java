package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;
import com.talbetix.ui_component.widget.LinearGradientTextView;

/**
 * Holds the views of the registration milestone dialog, where the reward frame sits inside a
 * content layout under the root.
 */
public final class DialogFragmentRegistrationMilestoneBinding implements ViewBinding {

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearGradientTextView gradientText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout rewardLayout;

    @NonNull
    public final ShimmerImageView shimmerImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order; callers must match arguments by parameter
     * position, since several share the same view type.
     */
    public DialogFragmentRegistrationMilestoneBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout rewardLayout, @NonNull ImageView badgeImage, @NonNull ShimmerImageView shimmerImage, @NonNull LinearGradientTextView gradientText, @NonNull TextView confirmText) {
        // Assignment order does not matter, since every field is final and set exactly once here.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.rewardLayout = rewardLayout;
        this.badgeImage = badgeImage;
        this.shimmerImage = shimmerImage;
        this.gradientText = gradientText;
        this.confirmText = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired two and two so the trace stack stays balanced on
        // return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        return constraintLayout;
    }
}
