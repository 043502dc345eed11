package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a result image over a background image plus title and description texts.
 */
public final class DialogFragmentSeedResultBinding implements ViewBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final TextView titleText;

    /**
     * Two ImageView and two TextView parameters appear in pairs; keep result before background and
     * title before description.
     */
    public DialogFragmentSeedResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView resultImage, @NonNull ImageView bgImage, @NonNull TextView titleText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.resultImage = resultImage;
        this.bgImage = bgImage;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
