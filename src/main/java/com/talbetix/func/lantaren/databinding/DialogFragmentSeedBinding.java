package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a seed image, a title and a count text under a ConstraintLayout root.
 */
public final class DialogFragmentSeedBinding implements ViewBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView seedImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * rootView is the last parameter here, and titleText comes before countText; a swap of the two
     * TextViews would compile.
     */
    public DialogFragmentSeedBinding(@NonNull ImageView seedImage, @NonNull TextView titleText, @NonNull TextView countText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.seedImage = seedImage;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
