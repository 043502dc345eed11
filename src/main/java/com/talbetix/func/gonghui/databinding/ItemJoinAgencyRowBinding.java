package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one join-agency row; all fields are final and set once by the constructor.
 */
public final class ItemJoinAgencyRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so callers must pass views by position as
     * declared here, not as the fields are listed.
     */
    public ItemJoinAgencyRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull CircleImageView avatarImage,
            @NonNull ProgressBar progressBar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView statusText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
