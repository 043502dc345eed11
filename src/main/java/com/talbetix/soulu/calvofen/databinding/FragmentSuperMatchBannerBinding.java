/*
 * Binds the super match banner layout to typed fields: its ConstraintLayout root plus seven child
 * views found by id. Both inflate overloads inflate R.layout.fragment_super_match_banner and hand
 * the root to bind. bind looks the children up in a fixed order and either builds the binding or
 * throws, naming the first missing id. All fields are final, so one binding always points at one
 * inflated tree.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
        // The trace calls nest as begin, begin, end, end around the field read, giving two matched
        // pairs per call under the same method and class labels.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentSuperMatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams for the
        // root. When attaching, inflate would return the parent instead, and bind must receive the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_super_match_banner, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperMatchBannerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and breaks out of the
        // labeled block, id still holds that view's id. Lookups stop at the first miss, so only
        // that one is reported.
        int id;
        missingId: {
            id = R.id.gradient_text;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. A match of another class fails the typed assignment with ClassCastException.
            SuperMatchVerticalGradientTextView gradientText = ViewBindings.findChildViewById(rootView, id);
            if (gradientText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.prize_number;
            SuperMatchPrizeNumber prizeNumber = ViewBindings.findChildViewById(rootView, id);
            if (prizeNumber == null) {
                break missingId;
            }

            return new FragmentSuperMatchBannerBinding((ConstraintLayout) rootView, gradientText, contentLayout, titleText, iconImage, subtitleText, arrowImage, prizeNumber);
        }
        // With gradient_text present but content_layout absent, id is R.id.content_layout.
        // getResourceName then yields a package:id/content_layout name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
