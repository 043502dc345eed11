package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * Typed holder for the beauty settings dialog: type images, four item rows and a single Material
 * Slider shared across them.
 */
public final class FragmentDialogBeautyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final AppCompatImageView skinTypeImage;
    @NonNull public final AppCompatImageView faceTypeImage;
    @NonNull public final AppCompatImageView eyeTypeImage;
    @NonNull public final LinearLayout skinItemsLayout;
    @NonNull public final LinearLayout faceItemsLayout;
    @NonNull public final LinearLayout eyeItemsLayout;
    @NonNull public final LinearLayout lipItemsLayout;
    @NonNull public final Slider intensitySlider;
    @NonNull public final TextView titleText;
    @NonNull public final TextView skinTypeText;
    @NonNull public final TextView faceTypeText;
    @NonNull public final TextView eyeTypeText;
    @NonNull public final TextView lipTypeText;

    /**
     * Four LinearLayout and five TextView arguments sit next to each other, so a swapped order
     * compiles without error. Keep the order identical to the field list.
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
        // Stores references only; the slider's range and value are left as the layout defines
        // them.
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

    /**
     * Returns the constraint root of the dialog.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
