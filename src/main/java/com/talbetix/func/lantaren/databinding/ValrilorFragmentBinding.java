/*
 * Binds the valrilor_fragment layout: a ConstraintLayout root whose twelve children are two
 * RadiusImageViews, a result LinearLayout, a ValriLorLightView, a ValriLorView, four TextViews,
 * two ImageViews and a plain cover View. inflate creates the root and calls bind, which looks up
 * the twelve IDs one after another and stops at the first that is absent. The labeled block sends
 * every failure to one throw that names the ID still held in id. On success, the views go to the
 * constructor by position.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorView;
import com.talbetix.ui_component.widget.RadiusImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ValrilorFragmentBinding implements ViewBinding {

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final RadiusImageView backgroundImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View coverView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ValriLorLightView lightView;

    @NonNull
    public final ValriLorView panView;

    @NonNull
    public final ImageView pointerImage;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter types repeat: two RadiusImageViews (avatar, background), four TextViews (title,
     * prize, time, count) and two ImageViews (pointer, close). Within each group a swap compiles
     * without warning, so keep this exact order when editing.
     */
    public ValrilorFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView radiusImageView, @NonNull RadiusImageView radiusImageView2, @NonNull LinearLayout linearLayout, @NonNull ValriLorLightView valriLorLightView, @NonNull ValriLorView valriLorView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView2, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.avatarImage = radiusImageView;
        this.backgroundImage = radiusImageView2;
        this.rewardLayout = linearLayout;
        this.lightView = valriLorLightView;
        this.panView = valriLorView;
        this.titleText = textView;
        this.pointerImage = imageView;
        this.prizeText = textView2;
        this.timeText = textView3;
        this.countText = textView4;
        this.closeImage = imageView2;
        this.coverView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ValrilorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValrilorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. The root is added only after inflation, and
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.valrilor_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValrilorFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ehv fills avatarImage and iv_header fills backgroundImage; both must be
            // RadiusImageViews, or the assignment throws ClassCastException.
            id = R.id.ehv;
            RadiusImageView radiusImageView = ViewBindings.findChildViewById(rootView, id);
            if (radiusImageView == null) {
                break missingId;
            }

            id = R.id.iv_header;
            RadiusImageView radiusImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (radiusImageView2 == null) {
                break missingId;
            }

            // ll_result becomes rewardLayout, lplv becomes lightView, and lpv becomes panView.
            id = R.id.ll_result;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lplv;
            ValriLorLightView valriLorLightView = ViewBindings.findChildViewById(rootView, id);
            if (valriLorLightView == null) {
                break missingId;
            }

            id = R.id.lpv;
            ValriLorView valriLorView = ViewBindings.findChildViewById(rootView, id);
            if (valriLorView == null) {
                break missingId;
            }

            // Text and image IDs map as follows: tv_fold to titleText, tv_history to pointerImage,
            // tv_result to prizeText, tv_start to timeText, tv_title_show to countText, and vtv to
            // closeImage.
            id = R.id.tv_fold;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The view under tv_history must be an ImageView, because this assignment casts it to
            // ImageView.
            id = R.id.tv_history;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_title_show;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.vtv;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // cover_view is checked last. Example: if it alone is absent, eleven lookups succeed
            // and the message names cover_view.
            id = R.id.cover_view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is performed only here, after all twelve
            // children are found.
            return new ValrilorFragmentBinding((ConstraintLayout) rootView, radiusImageView, radiusImageView2, linearLayout, valriLorLightView, valriLorView, textView, imageView, textView2, textView3, textView4, imageView2, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
