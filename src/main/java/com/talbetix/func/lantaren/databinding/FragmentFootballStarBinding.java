package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of the screen that hosts a WebView, with a logo, two side
 * icons and a bottom bar.
 */
public final class FragmentFootballStarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final WebView webView;

    /**
     * Three ImageViews follow in the order logo, left icon, right icon. Swapping them compiles but
     * shows the images in the wrong places.
     */
    public FragmentFootballStarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull WebView webView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull View view) {
        this.container = constraintLayout;
        this.frameContainer = frameLayout;
        this.webView = webView;
        this.logoView = imageView;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.bottomLayout = linearLayout;
        this.dividerView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The constraint layout is the root that places the frame, the web view and the bottom
        // bar.
        return this.container;
    }
}
