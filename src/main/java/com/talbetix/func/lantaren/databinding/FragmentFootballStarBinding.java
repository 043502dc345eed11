/*
 * Binds the football star layout: a ConstraintLayout root containing a FrameLayout, a WebView,
 * three ImageViews, a LinearLayout and a plain View. The inflate overloads produce the root and
 * pass it to bind. bind resolves the seven children by id in a fixed sequence and throws with the
 * first absent id. Otherwise it builds the binding, whose final fields give callers each view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentFootballStarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the view with id view_top_space, while frameContainer holds the one with id
     * game_layer.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Field names differ from the ids: logoView is the view with id iv_help, leftIcon the one with
     * id iv_refresh, and rightIcon the one with id iv_voice.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final WebView webView;

    /**
     * The three ImageView parameters share a type, so only the call in bind keeps their order
     * right: imageView, imageView2 and imageView3 map to logoView, leftIcon and rightIcon.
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
        return this.container;
    }

    @NonNull
    public static FragmentFootballStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFootballStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the ConstraintLayout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_football_star, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFootballStarBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported. With game_webview and iv_voice both absent,
        // game_webview is named because it is checked first.
        missingId: {
            id = R.id.game_layer;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.game_webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ll_actions;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.view_top_space;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentFootballStarBinding((ConstraintLayout) rootView, frameLayout, webView, imageView, imageView2, imageView3, linearLayout, view);
        }
        // The failed id is rendered as package:id/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
