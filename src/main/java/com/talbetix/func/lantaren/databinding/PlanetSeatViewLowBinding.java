/*
 * Binds the planet_seat_view_low layout: a ConstraintLayout root with a nested seat-score layout,
 * a circular avatar, decor, frame and status images, one SvgaView, a head-tag view, a plain
 * divider view and a name text. Construction goes through bind, whether called directly or from
 * inflate. bind resolves nine IDs in sequence and hands the first to LayoutSeatScoreBinding.bind.
 * On the first null lookup, control leaves the labeled block and a NullPointerException reports
 * the missing resource name.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * The order is root, score, avatar, decor, frame, status, svga, tag, divider, name. The two
     * AppCompatImageViews (decor, then status) share a type, so the compiler does not catch them
     * being swapped.
     */
    public PlanetSeatViewLowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutSeatScoreBinding layoutSeatScoreBinding, @NonNull CircleImageView circleImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SvgaView svgaView, @NonNull SeatHeadTagView seatHeadTagView, @NonNull View view, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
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

    @NonNull
    public static PlanetSeatViewLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanetSeatViewLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params without attaching; addView follows only when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.planet_seat_view_low, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanetSeatViewLowBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it names the view that was just
        // not found.
        missingId: {
            id = R.id.layout_seat_score_binding;
            View layoutSeatScoreBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeatScoreBindingRoot == null) {
                break missingId;
            }
            // The score child must itself contain iv_score_max and tv_score and be a LinearLayout;
            // otherwise this nested bind throws before circle_image_view is checked.
            LayoutSeatScoreBinding layoutSeatScoreBinding = LayoutSeatScoreBinding.bind(layoutSeatScoreBindingRoot);

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            // app_compat_image_view becomes decorImage, image_view becomes frameImage, and
            // app_compat_image_view2 becomes statusImage.
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.seat_head_tag_view;
            SeatHeadTagView seatHeadTagView = ViewBindings.findChildViewById(rootView, id);
            if (seatHeadTagView == null) {
                break missingId;
            }

            // The view under R.id.view is kept as a plain View in dividerView, so any view type
            // satisfies this lookup.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // text_view becomes nameText. Example: with only this ID absent, eight lookups
            // succeed, id ends as text_view, and that name is thrown.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The ConstraintLayout cast is deferred until every child is found.
            return new PlanetSeatViewLowBinding((ConstraintLayout) rootView, layoutSeatScoreBinding, circleImageView, appCompatImageView, imageView, appCompatImageView2, svgaView, seatHeadTagView, view, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
