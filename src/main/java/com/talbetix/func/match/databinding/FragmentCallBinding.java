package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the call fragment, with a local video surface, two banners and call controls.
 */
public final class FragmentCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cameraIcon;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView hangupIcon;

    @NonNull
    public final TXCloudVideoView localVideo;

    @NonNull
    public final View maskView;

    @NonNull
    public final AppCompatImageView muteIcon;

    @NonNull
    public final BannerViewPager bottomBanner;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final BannerViewPager topBanner;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    /**
     * topBanner and bottomBanner share a type, as do the three icons and five text views, so
     * swapping positional arguments here compiles without error and mislabels views.
     */
    public FragmentCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager topBanner, @NonNull BannerViewPager bottomBanner,
            @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView muteIcon,
            @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatImageView hangupIcon,
            @NonNull TXCloudVideoView localVideo, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView hintText,
            @NonNull TextView tipText, @NonNull View maskView) {
        // Assignment follows the parameter order; getRoot() returns the ConstraintLayout passed
        // first.
        this.rootView = rootView;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.avatarImage = avatarImage;
        this.muteIcon = muteIcon;
        this.cameraIcon = cameraIcon;
        this.hangupIcon = hangupIcon;
        this.localVideo = localVideo;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
