package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one mall details item layout, with the ConstraintLayout as the root returned
 * by getRoot.
 */
public final class LayoutMallDetailsItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LightTextViewV2 lightTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * The parameter order differs from the field order, so callers must pass views by position
     * exactly as listed here, not in field order.
     */
    public LayoutMallDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull TextView textView, @NonNull LightTextViewV2 lightTextView, @NonNull TextView secondTextView, @NonNull CircleImageView circleImageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.lightTextView = lightTextView;
        this.secondTextView = secondTextView;
        this.circleImageView = circleImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested traces and closes both before returning, so every begin is matched by
        // an end on the single exit path.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        return this.rootView;
    }
}
