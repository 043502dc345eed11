/*
 * Binds the planet_seat_view layout: a ConstraintLayout root that contains a nested seat-score
 * layout, a header view, avatar, frame and decor images, two SvgaViews, a head-tag view and a name
 * text. bind walks nine IDs in order and turns the first into a LayoutSeatScoreBinding by
 * delegating to that class's own bind. Any lookup that returns null jumps to one shared exit,
 * which throws a NullPointerException with the resource name of the ID being searched. Both
 * inflate overloads end in bind, so a layout change that drops or renames a child surfaces there.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * Parameters follow bind's lookup order. The two AppCompatImageViews (avatar, then decor) and
     * the two SvgaViews (svgaView, then effectSvgaView) share types, so swapping either pair
     * compiles but binds the wrong view.
     */
    public PlanetSeatViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutSeatScoreBinding layoutSeatScoreBinding, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SvgaView svgaView, @NonNull SeatHeadTagView seatHeadTagView, @NonNull SvgaView svgaView2, @NonNull LightTextViewV3 lightTextViewV3) {
        this.rootLayout = constraintLayout;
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

    @NonNull
    public static PlanetSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanetSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.planet_seat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanetSeatViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the ID just searched, so the
        // code after the block knows which view was absent.
        missingId: {
            id = R.id.layout_seat_score_binding;
            View layoutSeatScoreBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeatScoreBindingRoot == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If the score child lacks
            // iv_score_max or tv_score, or is not a LinearLayout, that error is thrown from here
            // even when later views are also absent.
            LayoutSeatScoreBinding layoutSeatScoreBinding = LayoutSeatScoreBinding.bind(layoutSeatScoreBindingRoot);

            id = R.id.effects_header_view;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            // Field names differ from IDs: app_compat_image_view feeds avatarImage, image_view
            // feeds frameImage, and app_compat_image_view2 feeds decorImage.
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

            // svga_view2 becomes effectSvgaView, and light_text_view_v3 becomes nameText.
            id = R.id.svga_view2;
            SvgaView svgaView2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaView2 == null) {
                break missingId;
            }

            id = R.id.light_text_view_v3;
            LightTextViewV3 lightTextViewV3 = ViewBindings.findChildViewById(rootView, id);
            if (lightTextViewV3 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all nine views are found.
            return new PlanetSeatViewBinding((ConstraintLayout) rootView, layoutSeatScoreBinding, effectsHeaderView, appCompatImageView, imageView, appCompatImageView2, svgaView, seatHeadTagView, svgaView2, lightTextViewV3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
