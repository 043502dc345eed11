package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the views of one gift item; each field is final and set once in the constructor.
 */
public final class CalvoFenItemGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MarqueeTextView marqueeTitle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CircleImageView badgeView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final NumTextView amountText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SvgaView svgaEffectView;
    @NonNull
    public final MarqueeTextView marqueeSubtitle;
    @NonNull
    public final TextView textView;

    /**
     * Several parameters share a type: two SvgaViews, two MarqueeTextViews, two CircleImageViews,
     * two NumTextViews and two ImageViews. A swap within any pair compiles but binds the wrong
     * view, so callers must keep this exact order.
     */
    public CalvoFenItemGiftBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull FrameLayout frameLayout,
                                 @NonNull SvgaView svgaView,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull MarqueeTextView marqueeTitle,
                                 @NonNull ImageView imageView,
                                 @NonNull CircleImageView avatarView,
                                 @NonNull CircleImageView badgeView,
                                 @NonNull LinearLayout linearLayout,
                                 @NonNull NumTextView numText,
                                 @NonNull NumTextView amountText,
                                 @NonNull ImageView iconView,
                                 @NonNull SvgaView svgaEffectView,
                                 @NonNull MarqueeTextView marqueeSubtitle,
                                 @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.svgaView = svgaView;
        this.contentLayout = contentLayout;
        this.marqueeTitle = marqueeTitle;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.amountText = amountText;
        this.iconView = iconView;
        this.svgaEffectView = svgaEffectView;
        this.marqueeSubtitle = marqueeSubtitle;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls with the same name and class open nested spans. The two end calls below
        // close them in reverse order, so each begin keeps a matching end.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        // Returns the stored root. It is the same ConstraintLayout on every call.
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemGiftBinding");
        return result;
    }

}
