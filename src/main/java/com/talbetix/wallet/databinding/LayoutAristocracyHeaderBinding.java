package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Binding for the aristocracy header: an SvgaView for animation plus title and subtitle text
 * inside badge and content containers.
 */
public final class LayoutAristocracyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout badgeContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes subtitleText before the containers and titleText last; positional
     * callers must follow this order, since the three TextView-or-layout slots share types and a
     * swap would still compile.
     */
    public LayoutAristocracyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull SvgaView svgaView, @NonNull TextView subtitleText,
            @NonNull ConstraintLayout badgeContainer, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.svgaView = svgaView;
        this.subtitleText = subtitleText;
        this.badgeContainer = badgeContainer;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
