package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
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
 * Holds the views of one top game item. Each final field is set once in the constructor.
 */
public final class CalvoFenItemTopGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final MarqueeTextView subtitleView;

    /**
     * Three ImageViews (iconView, firstImageView, secondImageView) and two MarqueeTextViews are
     * passed by position. Swapping any two of the same type compiles but mixes up the bindings.
     */
    public CalvoFenItemTopGameBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView iconView,
                                    @NonNull SvgaView svgaView,
                                    @NonNull MarqueeTextView titleView,
                                    @NonNull CircleImageView avatarView,
                                    @NonNull ImageView firstImageView,
                                    @NonNull ImageView secondImageView,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull NumTextView numText,
                                    @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin calls with the same name and class. Each needs one of the end calls that
        // follow; keep the code between them free of early exits.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGameBinding");
        return result;
    }

}
