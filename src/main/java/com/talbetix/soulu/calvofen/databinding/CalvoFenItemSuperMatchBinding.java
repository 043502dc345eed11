package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of one super match item; the fields are final and never reassigned.
 */
public final class CalvoFenItemSuperMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final MarqueeTextView subtitleView;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final SvgaView effectSvgaView;

    /**
     * The arguments do not follow field order; effectSvgaView is second and subtitleView is last.
     * Same-typed pairs (SvgaView, MarqueeTextView) can be swapped silently, so match by position.
     */
    public CalvoFenItemSuperMatchBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull SvgaView svgaView,
                                       @NonNull SvgaView effectSvgaView,
                                       @NonNull NumTextView numText,
                                       @NonNull CircleImageView avatarView,
                                       @NonNull MarqueeTextView titleView,
                                       @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.numText = numText;
        this.effectSvgaView = effectSvgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two identical begin calls give nested spans. The matching pair of end calls closes them
        // before the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemSuperMatchBinding");
        return result;
    }

}
