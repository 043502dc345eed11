package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.StrokeTextView;

/**
 * Holds the views of the new-anchor reward dialog, with a FrameLayout as its root. The fields are
 * final and set only in the constructor.
 */
public final class DialogNewAnchorRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final StrokeTextView strokeText;

    public DialogNewAnchorRewardBinding(@NonNull FrameLayout rootLayout,
                                        @NonNull ImageView iconImage,
                                        @NonNull TextView titleText,
                                        @NonNull TextView descText,
                                        @NonNull StrokeTextView strokeText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
        this.strokeText = strokeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // One value is read between two begin calls, and two end calls close them before the
        // return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        FrameLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        return root;
    }
}
