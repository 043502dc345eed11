package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.MatchProgressView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Typed holder for the female match response card, which adds a MatchProgressView and time and
 * status text.
 */
public final class FragmentFemaleMatchResponseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView genderImage;
    @NonNull public final MatchProgressView progressBar;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView statusText;
    @NonNull public final View dividerView;

    /**
     * timeText and statusText are both TextView, so keep the call order matching this list.
     */
    public FragmentFemaleMatchResponseBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull MatchProgressView progressBar,
        @NonNull AppCompatTextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull View dividerView
    ) {
        // Stores references only; progressBar is not reset here.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.genderImage = genderImage;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the constraint root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
