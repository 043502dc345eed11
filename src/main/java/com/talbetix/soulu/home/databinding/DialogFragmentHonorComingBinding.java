package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;

/**
 * Holds the views of the honor dialog layout, with title, image, shimmer overlay, description and
 * button.
 */
public final class DialogFragmentHonorComingBinding implements ViewBinding {

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView honorImage;

    @NonNull
    public final ShimmerImageView shimmerImage;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores the given views and checks nothing, so every argument must come from one
     * inflated layout.
     */
    public DialogFragmentHonorComingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView honorImage, @NonNull ShimmerImageView shimmerImage, @NonNull TextView descText, @NonNull TextView buttonText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.honorImage = honorImage;
        this.shimmerImage = shimmerImage;
        this.descText = descText;
        this.buttonText = buttonText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired two and two; adding a return before the end calls
        // would leave traces open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        return constraintLayout;
    }
}
