package com.talbetix.plugin.circle.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootLayout, the FrameLayout passed first to the constructor.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * Arguments are positional and differ from field order. Two ImageViews and two FrameLayouts
     * share types, so swapping playButton with thumbnail, or rootView with surfaceContainer, still
     * compiles but binds the wrong views.
     */
    public ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView playButton, @NonNull ImageView thumbnail, @NonNull LinearLayout controlsLayout, @NonNull ProgressBar progressBar, @NonNull FrameLayout surfaceContainer, @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceView, @NonNull View divider, @NonNull TextView timeText) {
        this.rootLayout = rootView;
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
        this.surfaceContainer = surfaceContainer;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.divider = divider;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
