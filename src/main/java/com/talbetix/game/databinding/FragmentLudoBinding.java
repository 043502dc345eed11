/*
 * Binds the fragment_ludo layout: a ConstraintLayout root with a frame layout, a GameWebView and a
 * progress bar, all required. It uses the ids game_layer, game_webview and progress_bar, the same
 * ids the activity_game_main binding uses, but does not require a top spacer.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.game.webview.GameWebView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLudoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final GameWebView gameWebView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * frameLayout holds the view with id game_layer.
     */
    public FragmentLudoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull GameWebView gameWebView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.gameWebView = gameWebView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLudoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLudoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. The addView below attaches
        // the view on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ludo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLudoBinding bind(@NonNull View rootView) {
        int id;
        // For example, if game_layer and game_webview are found but progress_bar is not, id is
        // R.id.progress_bar when the block is left.
        missingId: {
            id = R.id.game_layer;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.game_webview;
            // A view under game_webview that is not a GameWebView throws ClassCastException rather
            // than the missing-view error.
            GameWebView gameWebView = ViewBindings.findChildViewById(rootView, id);
            if (gameWebView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new FragmentLudoBinding((ConstraintLayout) rootView, frameLayout, gameWebView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
