package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Typed holder for the floating call window. It exposes a Tencent TXCloudVideoView along with its
 * surrounding CardView, FrameLayout and ConstraintLayout containers.
 */
public final class ViewWelvoTiaBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final CardView videoLayout;
    @NonNull public final ConstraintLayout controlLayout;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView localAvatarImage;
    @NonNull public final AppCompatImageView hangupImage;
    @NonNull public final AppCompatImageView switchCameraImage;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView timerText;
    /**
     * The video render surface; it is a distinct object from videoContainer and videoLayout1.
     */
    @NonNull public final TXCloudVideoView videoView;
    @NonNull public final FrameLayout videoContainer;
    @NonNull public final ConstraintLayout videoLayout1;

    /**
     * Three ConstraintLayout-family or container arguments and two CircleImageViews share types. A
     * reordered call compiles but swaps the local and remote widgets.
     */
    public ViewWelvoTiaBinding(@NonNull FrameLayout rootView,
        @NonNull CardView videoLayout,
        @NonNull ConstraintLayout controlLayout,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView localAvatarImage,
        @NonNull AppCompatImageView hangupImage,
        @NonNull AppCompatImageView switchCameraImage,
        @NonNull AppCompatTextView nameText,
        @NonNull AppCompatTextView timerText,
        @NonNull TXCloudVideoView videoView,
        @NonNull FrameLayout videoContainer,
        @NonNull ConstraintLayout videoLayout1
    ) {
        // Stores references only; no video is started or attached here.
        this.rootView = rootView;
        this.videoLayout = videoLayout;
        this.controlLayout = controlLayout;
        this.avatarImage = avatarImage;
        this.localAvatarImage = localAvatarImage;
        this.hangupImage = hangupImage;
        this.switchCameraImage = switchCameraImage;
        this.nameText = nameText;
        this.timerText = timerText;
        this.videoView = videoView;
        this.videoContainer = videoContainer;
        this.videoLayout1 = videoLayout1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
