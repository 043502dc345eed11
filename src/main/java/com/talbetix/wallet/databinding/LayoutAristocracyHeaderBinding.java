/*
 * Binds the layout_aristocracy_header layout: an SvgaView, title and subtitle text, and two
 * ConstraintLayout containers under a ConstraintLayout root. Inflation never attaches through the
 * inflater. The three-argument overload adds the root to parent itself when asked and then calls
 * bind. bind resolves the five children in order and throws NullPointerException naming the first
 * missing id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutAristocracyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held only as a reference; nothing in this binding starts or configures the view.
     */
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
     * Takes the five children in the order bind looks them up. Two parameters are ConstraintLayout
     * and two are TextView, so swapping a pair would still compile and bind the wrong view.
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

    @NonNull
    public static LayoutAristocracyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAristocracyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The inflater returns the layout's own root,
        // which bind casts.
        View root = inflater.inflate(R.layout.layout_aristocracy_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAristocracyHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported. For example, with both svga_view and
            // title_text absent, the message names svga_view because it is checked first.
            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.badge_container;
            ConstraintLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new LayoutAristocracyHeaderBinding((ConstraintLayout) rootView, svgaView, subtitleText, badgeContainer, contentContainer, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
