/*
 * Binds the activity_game_main layout: a ConstraintLayout root holding a game layer, a
 * GameWebView, a progress bar and a top spacer view. There are two ways to build it. The
 * one-argument inflate does its own nested lookups, while the three-argument inflate delegates to
 * bind. Both require all four views and otherwise throw with the missing id's resource name.
 */
package com.talbetix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.game.webview.GameWebView;
import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivityGameMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout gameLayer;
    @NonNull
    public final GameWebView gameWebView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View topSpaceView;

    public ActivityGameMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout gameLayer, @NonNull GameWebView gameWebView, @NonNull ProgressBar progressBar, @NonNull View topSpaceView) {
        this.rootView = rootView;
        this.gameLayer = gameLayer;
        this.gameWebView = gameWebView;
        this.progressBar = progressBar;
        this.topSpaceView = topSpaceView;
    }

    @NonNull
    public static ActivityGameMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no layout parameters from a container and is not
        // attached to one.
        View view = layoutInflater.inflate(R.layout.activity_game_main, null, false);
        // id is updated before each lookup, so when a nested check fails the exception names the
        // last id tried. For example, a missing progress_bar leaves id at R.id.progress_bar.
        int id = R.id.game_layer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.game_layer);
        if (frameLayout != null) {
            id = R.id.game_webview;
            GameWebView gameWebView = (GameWebView) ViewBindings.findChildViewById(view, R.id.game_webview);
            if (gameWebView != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.view_top_space;
                    View topSpaceView = ViewBindings.findChildViewById(view, R.id.view_top_space);
                    if (topSpaceView != null) {
                        return new ActivityGameMainBinding((ConstraintLayout) view, frameLayout, gameWebView, progressBar, topSpaceView);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGameMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters during inflation. The view is
        // attached afterwards, and only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_game_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameMainBinding bind(@NonNull View rootView) {
        int id;
        // Uses the same lookup order as the one-argument inflate, written as a labelled block. A
        // failed lookup breaks out with id naming that view.
        missingId: {
            id = R.id.game_layer;
            FrameLayout gameLayer = ViewBindings.findChildViewById(rootView, id);
            if (gameLayer == null) {
                break missingId;
            }

            id = R.id.game_webview;
            GameWebView gameWebView = ViewBindings.findChildViewById(rootView, id);
            if (gameWebView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view_top_space;
            View topSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (topSpaceView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ActivityGameMainBinding((ConstraintLayout) rootView, gameLayer, gameWebView, progressBar, topSpaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
