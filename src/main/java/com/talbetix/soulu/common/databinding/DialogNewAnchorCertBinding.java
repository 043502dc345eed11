package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;
import com.talbetix.soulu.common.widget.StrokeTextView;

/**
 * Binding whose root is a LinearLayout. The field contentLayout is a separate LinearLayout child,
 * not the root.
 */
public final class DialogNewAnchorCertBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RewardProgressView progressView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final LinearLayout root;

    /**
     * The first LinearLayout argument becomes root and the sixth becomes contentLayout. The two
     * ImageView arguments fill iconImage and then badgeImage in that order.
     */
    public DialogNewAnchorCertBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull RewardProgressView rewardProgressView, @NonNull TextView textView, @NonNull StrokeTextView strokeTextView) {
        this.root = linearLayout;
        this.container = frameLayout;
        this.divider = view;
        this.iconImage = imageView;
        this.badgeImage = imageView2;
        this.contentLayout = linearLayout2;
        this.progressView = rewardProgressView;
        this.statusText = textView;
        this.strokeText = strokeTextView;
    }

    /**
     * Returns root, the first constructor argument, and not contentLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorCertBinding");
        return this.root;
    }
}
