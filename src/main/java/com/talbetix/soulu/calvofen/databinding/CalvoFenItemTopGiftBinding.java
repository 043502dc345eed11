package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of one top gift item; all fields are final and set in the constructor.
 */
public final class CalvoFenItemTopGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final SvgaView effectSvgaView;
    @NonNull
    public final MarqueeTextView subtitleView;

    /**
     * Here the parameter order matches the field order. The two SvgaViews and the two
     * MarqueeTextViews can still be swapped without a compile error.
     */
    public CalvoFenItemTopGiftBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull SvgaView svgaView,
                                    @NonNull MarqueeTextView titleView,
                                    @NonNull CircleImageView avatarView,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull NumTextView numText,
                                    @NonNull SvgaView effectSvgaView,
                                    @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.effectSvgaView = effectSvgaView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two spans with the same label are opened and then closed in reverse order. Removing only
        // one begin or one end would leave the trace unbalanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        return result;
    }

}
