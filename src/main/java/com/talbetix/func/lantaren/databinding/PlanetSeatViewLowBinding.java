package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Lighter seat view variant. It uses CircleImageView for the avatar and a plain TextView for the
 * name, and adds a status image and a divider.
 */
public final class PlanetSeatViewLowBinding implements ViewBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView decorImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final SeatHeadTagView headTagView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutSeatScoreBinding scoreBinding;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final SvgaView svgaView;

    /**
     * The two AppCompatImageViews map to decor then status. The View parameter becomes the
     * divider.
     */
    public PlanetSeatViewLowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutSeatScoreBinding layoutSeatScoreBinding, @NonNull CircleImageView circleImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SvgaView svgaView, @NonNull SeatHeadTagView seatHeadTagView, @NonNull View view, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        // The nested score binding is shared in shape with PlanetSeatViewBinding, so score updates
        // can use either.
        this.scoreBinding = layoutSeatScoreBinding;
        this.avatarImage = circleImageView;
        this.decorImage = appCompatImageView;
        this.frameImage = imageView;
        this.statusImage = appCompatImageView2;
        this.svgaView = svgaView;
        this.headTagView = seatHeadTagView;
        this.dividerView = view;
        this.nameText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
