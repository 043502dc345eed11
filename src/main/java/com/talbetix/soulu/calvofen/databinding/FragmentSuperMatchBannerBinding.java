package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SuperMatchVerticalGradientTextView;
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber;

/**
 * Holds the views of the super match banner layout. Every field is final and set once in the
 * constructor, so a binding always points at the same view instances for its whole life.
 */
public final class FragmentSuperMatchBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperMatchVerticalGradientTextView gradientText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final SuperMatchPrizeNumber prizeNumber;

    /**
     * Arguments are stored in the order given. Callers must pass each view in its own slot,
     * because two parameters share the ConstraintLayout type and the compiler cannot tell them
     * apart.
     */
    public FragmentSuperMatchBannerBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull SuperMatchVerticalGradientTextView gradientText, @NonNull ConstraintLayout contentLayout,
                                           @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
                                           @NonNull ImageView arrowImage, @NonNull SuperMatchPrizeNumber prizeNumber) {
        this.rootView = rootView;
        this.gradientText = gradientText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.prizeNumber = prizeNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls are nested: two begins, then two ends. Each begin must keep its matching
        // end, or the trace log for this method is left open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        // The root is read between the inner and outer trace ends, so the returned view is the
        // same rootView given to the constructor.
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        return constraintLayout;
    }
}
