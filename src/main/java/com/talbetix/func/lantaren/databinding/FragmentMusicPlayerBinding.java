package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.DefaultTimeBar;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Binding for the music player fragment, holding the playback controls, the time bar and the album
 * art view.
 */
public final class FragmentMusicPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MarqueeTextView marqueeTextView;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView shuffleButton;
    @NonNull
    public final DefaultTimeBar timeBar;
    @NonNull
    public final ImageView albumArt;

    /**
     * The ImageView parameters for previous, play, next, shuffle and album art are interchangeable
     * to the compiler, so their order must match the field assignments exactly.
     */
    public FragmentMusicPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull MarqueeTextView marqueeTextView, @NonNull ImageView previousButton, @NonNull ImageView playButton, @NonNull ImageView nextButton, @NonNull TextView durationText, @NonNull ImageView shuffleButton, @NonNull DefaultTimeBar timeBar, @NonNull ImageView albumArt) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.marqueeTextView = marqueeTextView;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.durationText = durationText;
        this.shuffleButton = shuffleButton;
        this.timeBar = timeBar;
        this.albumArt = albumArt;
    }

    /**
     * The root is the top ConstraintLayout, and all other fields are views inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
