package com.talbetix.soulu.login.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the newer login screen: an aspect-ratio frame, a texture view, a horizontal
 * tab strip, a progress bar, a skip label and an avatar image.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This frame comes from the media3 UI library and sizes its child to a set aspect ratio.
     */
    @NonNull
    public final AspectRatioFrameLayout adLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final HorizontalScrollView hScrollView;

    @NonNull
    public final LinearLayoutCompat llTabs;

    @NonNull
    public final ImageView logImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final AppCompatImageView userAvatarRoundedImage;

    /**
     * The ten arguments map one to one onto the fields in declaration order. Callers must pass
     * them in this exact order, since several share a type and a swap would still compile.
     */
    public ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AspectRatioFrameLayout adLayout, @NonNull LinearLayout content,
            @NonNull HorizontalScrollView hScrollView,
            @NonNull LinearLayoutCompat llTabs, @NonNull ImageView logImage,
            @NonNull ProgressBar progressBar, @NonNull TextView skipTv,
            @NonNull TextureView textureView,
            @NonNull AppCompatImageView userAvatarRoundedImage) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.content = content;
        this.hScrollView = hScrollView;
        this.llTabs = llTabs;
        this.logImage = logImage;
        this.progressBar = progressBar;
        this.skipTv = skipTv;
        this.textureView = textureView;
        this.userAvatarRoundedImage = userAvatarRoundedImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls are nested pairs closed before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
        return rootView;
    }

}
