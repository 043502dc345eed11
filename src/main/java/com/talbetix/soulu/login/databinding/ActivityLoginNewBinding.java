/*
 * Binds the activity_login_new layout to nine required child views plus its ConstraintLayout root.
 * inflate builds the tree from that layout and calls bind. bind resolves each id in a fixed order
 * and stops at the first one it cannot find. A successful run hands every view to the constructor,
 * so a returned holder never carries a null field. The fields include a media3
 * AspectRatioFrameLayout and a TextureView next to ordinary widgets, all exposed as final fields.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id ad_layout; typed as the media3 AspectRatioFrameLayout, so the layout must use
     * that class under this id.
     */
    @NonNull
    public final AspectRatioFrameLayout adLayout;

    @NonNull
    public final LinearLayout content;

    /**
     * Found by id h_scroll_view.
     */
    @NonNull
    public final HorizontalScrollView hScrollView;

    /**
     * Found by id ll_tabs and typed as LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat llTabs;

    /**
     * Found by id log_image.
     */
    @NonNull
    public final ImageView logImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView skipTv;

    /**
     * Found by id texture_view and typed as the framework TextureView.
     */
    @NonNull
    public final TextureView textureView;

    /**
     * Found by id user_avatar_rounded_image and typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView userAvatarRoundedImage;

    /**
     * Arguments are stored as given; bind is the only code here that checks them for null before
     * calling.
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
        // Two begin markers then two end markers: the pairs nest, and both close before the root
        // is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginNewBinding");
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded: the inflater only borrows the parent for
        // layout params, and the add happens in the branch below.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup. For example, if both progress_bar and skip_tv were absent,
        // the loop would stop at progress_bar, and only that id would be reported.
        int id;
        missingId: {
            id = R.id.ad_layout;
            // The generic return is cast on assignment, so a view of another class under this id
            // raises ClassCastException rather than a missing-view error.
            AspectRatioFrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.h_scroll_view;
            HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
            if (hScrollView == null) {
                break missingId;
            }

            id = R.id.ll_tabs;
            LinearLayoutCompat llTabs = ViewBindings.findChildViewById(rootView, id);
            if (llTabs == null) {
                break missingId;
            }

            id = R.id.log_image;
            ImageView logImage = ViewBindings.findChildViewById(rootView, id);
            if (logImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.skip_tv;
            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.texture_view;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.user_avatar_rounded_image;
            AppCompatImageView userAvatarRoundedImage = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarRoundedImage == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout at the top of the layout.
            return new ActivityLoginNewBinding((ConstraintLayout) rootView, adLayout, content, hScrollView, llTabs, logImage, progressBar, skipTv, textureView, userAvatarRoundedImage);
        }
        // Converts the numeric id to its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
