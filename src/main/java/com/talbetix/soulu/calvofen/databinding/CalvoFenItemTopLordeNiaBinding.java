package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of one top lucky packet item. The fields are final and set once.
 */
public final class CalvoFenItemTopLordeNiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final SvgaView svgaView;

    /**
     * dividerView is typed as a plain View, so any view subclass is accepted in that position.
     */
    public CalvoFenItemTopLordeNiaBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull View dividerView,
                                           @NonNull MarqueeTextView titleView,
                                           @NonNull CircleImageView avatarView,
                                           @NonNull SvgaView svgaView) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested spans with the same label. Both are closed below before the root is
        // returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopLordeNiaBinding");
        return result;
    }

}
