package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for the time-tip dialog: title, timer icon, time and content text, plus two
 * dividers.
 */
public final class FragmentDialogTimeTipBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatImageView timerImage;
    @NonNull public final TextView timeText;
    @NonNull public final TextView contentText;
    @NonNull public final View bottomDividerView;
    @NonNull public final View topDividerView;

    /**
     * titleText, timeText and contentText share a type. Pass them in this order or the wrong text
     * gets updated.
     */
    public FragmentDialogTimeTipBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull AppCompatImageView timerImage,
        @NonNull TextView timeText,
        @NonNull TextView contentText,
        @NonNull View bottomDividerView,
        @NonNull View topDividerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timerImage = timerImage;
        this.timeText = timeText;
        this.contentText = contentText;
        this.bottomDividerView = bottomDividerView;
        this.topDividerView = topDividerView;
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
