package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetSvgaView;

/**
 * Holds the views of the game bank layout, a sliding text and an animation view inside a content
 * layout.
 */
public final class BraraLioViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SlideTextView slideText;
    @NonNull
    public final SweetSvgaView svgaView;

    /**
     * Stores the given views as they are; it does no lookup or null check.
     */
    public BraraLioViewBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull SlideTextView slideText,
                                @NonNull SweetSvgaView svgaView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.slideText = slideText;
        this.svgaView = svgaView;
    }

    /**
     * Returns the root layout with balanced, doubled trace calls around the read.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BraraLioViewBinding");
return constraintLayout;
    }
}
