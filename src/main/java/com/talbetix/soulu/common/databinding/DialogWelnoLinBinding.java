package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.StrokeTextView;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Holds the views of the return-reward dialog, with a FrameLayout as its root. Both images share a
 * type, as do the three TextViews, so argument order alone decides which field gets which view.
 */
public final class DialogWelnoLinBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final StrokeTextView strokeText;

    /**
     * Fields are assigned in parameter order. Swapping topImage and bottomImage, or any two of the
     * TextViews, still compiles but wires the wrong views.
     */
    public DialogWelnoLinBinding(@NonNull FrameLayout rootLayout,
                                     @NonNull ImageView topImage,
                                     @NonNull ImageView bottomImage,
                                     @NonNull SvgaView svgaView,
                                     @NonNull TextView firstText,
                                     @NonNull TextView secondText,
                                     @NonNull TextView thirdText,
                                     @NonNull StrokeTextView strokeText) {
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.svgaView = svgaView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.strokeText = strokeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls before the root is returned, keeping the
        // trace nesting balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        FrameLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        return root;
    }
}
