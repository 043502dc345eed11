/*
 * Binds the video player layout. inflate builds the view tree from R.layout.activity_video_player,
 * and bind looks up nine child views by id and stores them as final fields, so callers reach them
 * without repeated lookups. The layout's root must be a FrameLayout, because bind casts it. If any
 * child is absent, bind throws a NullPointerException that names the first missing id.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * The parameter order differs from the field order; bind passes the views in this parameter
     * order.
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

    /** The controls, under the name the play/pause click reads. */
    @NonNull
    public LinearLayout getControlsView() {
        return controlsLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand, so bind receives the
        // layout's own root rather than the parent. If attachToParent is true with a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after a break it names the view that was not
        // found.
        int id;
        // The first null lookup breaks out of the labeled block and skips the rest; the block
        // returns only when all nine views are found.
        missingId: {
            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.controls_layout;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the inflated root is not a FrameLayout.
            return new ActivityVideoPlayerBinding((FrameLayout) rootView, playButton, thumbnail, controlsLayout, progressBar, surfaceContainer, seekBar, surfaceView, divider, timeText);
        }
        // getResourceName gives the package:type/entry form of the id, ending for example in
        // id/seek_bar, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
