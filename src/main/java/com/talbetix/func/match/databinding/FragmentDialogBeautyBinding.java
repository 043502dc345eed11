/*
 * Gathers the fourteen child views of the fragment_dialog_beauty layout, plus its ConstraintLayout
 * root, into one final set of fields. inflate creates the layout from resources and hands the root
 * to bind. bind finds each child by id, one after another, and either constructs the binding with
 * all of them or throws at the first id that is missing. Field names do not follow the ids they
 * are bound to, so bind is the only reliable map from a field to its layout view.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogBeautyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so the layout's root
     * tag must have that type.
     */
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the view with id iv_beauty.
     */
    @NonNull public final AppCompatImageView closeImage;
    /**
     * Holds the view with id iv_reset.
     */
    @NonNull public final AppCompatImageView skinTypeImage;
    /**
     * Holds the view with id iv_ruddy.
     */
    @NonNull public final AppCompatImageView faceTypeImage;
    /**
     * Holds the view with id iv_white.
     */
    @NonNull public final AppCompatImageView eyeTypeImage;
    /**
     * Holds the view with id ll_beauty_level.
     */
    @NonNull public final LinearLayout skinItemsLayout;
    /**
     * Holds the view with id ll_reset.
     */
    @NonNull public final LinearLayout faceItemsLayout;
    @NonNull public final LinearLayout eyeItemsLayout;
    @NonNull public final LinearLayout lipItemsLayout;
    /**
     * A Material Components Slider found at id slier_level. The id is spelled that way in the
     * resources, and bind looks it up under that exact name.
     */
    @NonNull public final Slider intensitySlider;
    @NonNull public final TextView titleText;
    @NonNull public final TextView skinTypeText;
    @NonNull public final TextView faceTypeText;
    @NonNull public final TextView eyeTypeText;
    @NonNull public final TextView lipTypeText;

    /**
     * Stores each view argument in order. It checks nothing, so direct callers must pass non-null
     * views in the declared order.
     */
    public FragmentDialogBeautyBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView closeImage,
        @NonNull AppCompatImageView skinTypeImage,
        @NonNull AppCompatImageView faceTypeImage,
        @NonNull AppCompatImageView eyeTypeImage,
        @NonNull LinearLayout skinItemsLayout,
        @NonNull LinearLayout faceItemsLayout,
        @NonNull LinearLayout eyeItemsLayout,
        @NonNull LinearLayout lipItemsLayout,
        @NonNull Slider intensitySlider,
        @NonNull TextView titleText,
        @NonNull TextView skinTypeText,
        @NonNull TextView faceTypeText,
        @NonNull TextView eyeTypeText,
        @NonNull TextView lipTypeText
    ) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.skinTypeImage = skinTypeImage;
        this.faceTypeImage = faceTypeImage;
        this.eyeTypeImage = eyeTypeImage;
        this.skinItemsLayout = skinItemsLayout;
        this.faceItemsLayout = faceItemsLayout;
        this.eyeItemsLayout = eyeItemsLayout;
        this.lipItemsLayout = lipItemsLayout;
        this.intensitySlider = intensitySlider;
        this.titleText = titleText;
        this.skinTypeText = skinTypeText;
        this.faceTypeText = faceTypeText;
        this.eyeTypeText = eyeTypeText;
        this.lipTypeText = lipTypeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. When a parent is given, it only informs the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_dialog_beauty, parent, false);
        // parent must be non-null whenever this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBeautyBinding bind(@NonNull View rootView) {
        // Updated before every lookup. After a break it still names the view that was missing.
        int id;
        // All fourteen lookups sit inside this labeled block, and any failure breaks straight to
        // the throw after it.
        missingId: {
            id = R.id.iv_beauty;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            AppCompatImageView skinTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (skinTypeImage == null) {
                break missingId;
            }

            id = R.id.iv_ruddy;
            AppCompatImageView faceTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (faceTypeImage == null) {
                break missingId;
            }

            id = R.id.iv_white;
            AppCompatImageView eyeTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (eyeTypeImage == null) {
                break missingId;
            }

            id = R.id.ll_beauty_level;
            LinearLayout skinItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (skinItemsLayout == null) {
                break missingId;
            }

            id = R.id.ll_reset;
            LinearLayout faceItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (faceItemsLayout == null) {
                break missingId;
            }

            id = R.id.ll_ruddy_level;
            LinearLayout eyeItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (eyeItemsLayout == null) {
                break missingId;
            }

            id = R.id.ll_white_level;
            LinearLayout lipItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (lipItemsLayout == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If, say, slier_level is absent, the eight lookups
            // before it have already passed, and the error names slier_level.
            id = R.id.slier_level;
            Slider intensitySlider = ViewBindings.findChildViewById(rootView, id);
            if (intensitySlider == null) {
                break missingId;
            }

            id = R.id.tv_beauty;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView skinTypeText = ViewBindings.findChildViewById(rootView, id);
            if (skinTypeText == null) {
                break missingId;
            }

            id = R.id.tv_ruddy;
            TextView faceTypeText = ViewBindings.findChildViewById(rootView, id);
            if (faceTypeText == null) {
                break missingId;
            }

            // Holds eyeTypeText, whose id is tv_value.
            id = R.id.tv_value;
            TextView eyeTypeText = ViewBindings.findChildViewById(rootView, id);
            if (eyeTypeText == null) {
                break missingId;
            }

            id = R.id.tv_white;
            TextView lipTypeText = ViewBindings.findChildViewById(rootView, id);
            if (lipTypeText == null) {
                break missingId;
            }

            // Reached only when every child is found. The root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentDialogBeautyBinding((ConstraintLayout) rootView, closeImage, skinTypeImage, faceTypeImage, eyeTypeImage, skinItemsLayout, faceItemsLayout, eyeItemsLayout, lipItemsLayout, intensitySlider, titleText, skinTypeText, faceTypeText, eyeTypeText, lipTypeText);
        }
        // Builds a readable resource name from the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
