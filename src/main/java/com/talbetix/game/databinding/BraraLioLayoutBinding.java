/*
 * Binds the brara_lio_layout layout: a ConstraintLayout root and twenty-two required children.
 * Among them are six numbered SweetImageView slots, two SlideTextViews, badge views, two nested
 * ConstraintLayouts and several plain image views. bind looks up each id in a fixed order and
 * throws NullPointerException naming the first absent id's resource.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BraraLioLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout innerLayout;
    /**
     * image1 to image6 are bound to the ids image1 to image6 in matching order.
     */
    @NonNull
    public final SweetImageView image1;
    @NonNull
    public final SweetImageView image2;
    @NonNull
    public final SweetImageView image3;
    @NonNull
    public final SweetImageView image4;
    @NonNull
    public final SweetImageView image5;
    @NonNull
    public final SweetImageView image6;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView braraLioPao2;
    @NonNull
    public final FrameLayout braraLioPopLayout;
    @NonNull
    public final ImageView braraLioHard;
    @NonNull
    public final SlideTextView slideText1;
    @NonNull
    public final SlideTextView slideText2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView background;
    /**
     * content and innerLayout are ConstraintLayouts found below the root, separate from rootView
     * itself.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView overlay;

    /**
     * The parameter order matches bind's lookup order, not the order of the field declarations
     * above. Arguments must be passed by this parameter list.
     */
    public BraraLioLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SlideTextView slideText1, @NonNull SlideTextView slideText2, @NonNull TextView countText, @NonNull TextView priceText, @NonNull FrameLayout badgeLayout, @NonNull ImageView badgeImage, @NonNull SweetImageView image1, @NonNull SweetImageView image2, @NonNull SweetImageView image3, @NonNull SweetImageView image4, @NonNull SweetImageView image5, @NonNull SweetImageView image6, @NonNull ConstraintLayout innerLayout, @NonNull ImageView braraLioHard, @NonNull FrameLayout braraLioPopLayout, @NonNull ImageView braraLioPao2, @NonNull ImageView background, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull ImageView overlay) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.slideText1 = slideText1;
        this.slideText2 = slideText2;
        this.countText = countText;
        this.priceText = priceText;
        this.badgeLayout = badgeLayout;
        this.badgeImage = badgeImage;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.innerLayout = innerLayout;
        this.braraLioHard = braraLioHard;
        this.braraLioPopLayout = braraLioPopLayout;
        this.braraLioPao2 = braraLioPao2;
        this.background = background;
        this.content = content;
        this.icon = icon;
        this.overlay = overlay;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BraraLioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BraraLioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout parameters here. Attaching is a separate step and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.brara_lio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BraraLioLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null. For example, if image4 is missing, the first eleven
        // lookups (title text through image3) succeed, and the block is left with id equal to
        // R.id.image4.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.slide_text1;
            SlideTextView slideText1 = ViewBindings.findChildViewById(rootView, id);
            if (slideText1 == null) {
                break missingId;
            }

            id = R.id.slide_text2;
            SlideTextView slideText2 = ViewBindings.findChildViewById(rootView, id);
            if (slideText2 == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.badge_image;
            // badgeImage here is a plain ImageView, unlike the SweetImageView slots. A different
            // class under any of these ids throws ClassCastException at the assignment rather than
            // reaching the missing-id message.
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.image1;
            SweetImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            SweetImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            SweetImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            SweetImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            SweetImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            SweetImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.inner_layout;
            // findChildViewById searches only below the given root, so the root itself never
            // satisfies the inner_layout or content lookups.
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.brara_lio_hard;
            ImageView braraLioHard = ViewBindings.findChildViewById(rootView, id);
            if (braraLioHard == null) {
                break missingId;
            }

            id = R.id.brara_lio_pop_layout;
            FrameLayout braraLioPopLayout = ViewBindings.findChildViewById(rootView, id);
            if (braraLioPopLayout == null) {
                break missingId;
            }

            id = R.id.brara_lio_pao2;
            ImageView braraLioPao2 = ViewBindings.findChildViewById(rootView, id);
            if (braraLioPao2 == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.content;
            // The tip layout's binding also uses R.id.content, but there it reads the view as a
            // TextView, not a ConstraintLayout.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.overlay;
            ImageView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, and the arguments follow the
            // constructor's order.
            return new BraraLioLayoutBinding((ConstraintLayout) rootView, titleText, subtitleText, slideText1, slideText2, countText, priceText, badgeLayout, badgeImage, image1, image2, image3, image4, image5, image6, innerLayout, braraLioHard, braraLioPopLayout, braraLioPao2, background, content, icon, overlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
