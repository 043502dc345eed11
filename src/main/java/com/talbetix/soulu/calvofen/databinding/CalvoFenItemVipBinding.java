package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of one VIP item; all fields are final and set once in the constructor.
 */
public final class CalvoFenItemVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SvgaView effectSvgaView;

    /**
     * svgaView and effectSvgaView share a type, so swapping them compiles but binds the wrong
     * animation view. Keep the declared order.
     */
    public CalvoFenItemVipBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull CircleImageView avatarView,
                                @NonNull SvgaView svgaView,
                                @NonNull MarqueeTextView titleView,
                                @NonNull TextView subtitleText,
                                @NonNull SvgaView effectSvgaView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.effectSvgaView = effectSvgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested spans with the same label. The two end calls close them in reverse order
        // before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        return result;
    }

}
