package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV3;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Binding for a full seat view. It nests a LayoutSeatScoreBinding for the score row, alongside the
 * header, images, two SVGA views, the head tag and the name.
 */
public final class PlanetSeatViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView decorImage;

    @NonNull
    public final EffectsHeaderView headView;

    @NonNull
    public final SeatHeadTagView headTagView;

    @NonNull
    public final LightTextViewV3 nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutSeatScoreBinding scoreBinding;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final SvgaView effectSvgaView;

    /**
     * The two SvgaView parameters map to svgaView then effectSvgaView, and the two
     * AppCompatImageViews map to avatar then decor. Same-type parameters swapped here compile
     * without error.
     */
    public PlanetSeatViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutSeatScoreBinding layoutSeatScoreBinding, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SvgaView svgaView, @NonNull SeatHeadTagView seatHeadTagView, @NonNull SvgaView svgaView2, @NonNull LightTextViewV3 lightTextViewV3) {
        this.rootLayout = constraintLayout;
        // scoreBinding is a nested binding and not a view; use its getRoot for the score row
        // itself.
        this.scoreBinding = layoutSeatScoreBinding;
        this.headView = effectsHeaderView;
        this.avatarImage = appCompatImageView;
        this.frameImage = imageView;
        this.decorImage = appCompatImageView2;
        this.svgaView = svgaView;
        this.headTagView = seatHeadTagView;
        this.effectSvgaView = svgaView2;
        this.nameText = lightTextViewV3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
