/*
 * Gives typed access to the music player layout's ten views: a title, scrolling text, the
 * previous, play, next and shuffle buttons, a duration label, a time bar, album art and a sound
 * icon. inflate builds the tree and hands its root to bind. bind checks each id in turn and throws
 * a NullPointerException that names the first one absent, and otherwise casts the root to
 * ConstraintLayout and calls the constructor.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.DefaultTimeBar;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * Looked up last in bind, so a layout without sound fails only after every other id has been
     * found.
     */
    @NonNull
    public final ImageView sound;

    /**
     * Stores every reference unchanged. Five ImageView parameters share a type (the previous,
     * play, next, shuffle and album-art slots), so a swap among them still compiles but puts a
     * view under the wrong field.
     */
    public FragmentMusicPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull MarqueeTextView marqueeTextView, @NonNull ImageView previousButton, @NonNull ImageView playButton, @NonNull ImageView nextButton, @NonNull TextView durationText, @NonNull ImageView shuffleButton, @NonNull DefaultTimeBar timeBar, @NonNull ImageView albumArt, @NonNull ImageView sound) {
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
        this.sound = sound;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the root can get layout params from it; adding to parent is a
        // separate step.
        View root = inflater.inflate(R.layout.fragment_music_player, parent, false);
        // parent is dereferenced when this is true, so pass a parent whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any break skips the return and reaches the throw, with id still set to
        // the view that was not found.
        missingId: {
            // The order of checks decides which id is reported when several are absent: title_text
            // is checked first and sound last.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.marquee_text_view;
            MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextView == null) {
                break missingId;
            }

            id = R.id.previous_button;
            ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.shuffle_button;
            ImageView shuffleButton = ViewBindings.findChildViewById(rootView, id);
            if (shuffleButton == null) {
                break missingId;
            }

            id = R.id.time_bar;
            DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
            if (timeBar == null) {
                break missingId;
            }

            id = R.id.album_art;
            ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
            if (albumArt == null) {
                break missingId;
            }

            id = R.id.sound;
            ImageView sound = ViewBindings.findChildViewById(rootView, id);
            if (sound == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMusicPlayerBinding((ConstraintLayout) rootView, titleText, marqueeTextView, previousButton, playButton, nextButton, durationText, shuffleButton, timeBar, albumArt, sound);
        }
        // Converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
