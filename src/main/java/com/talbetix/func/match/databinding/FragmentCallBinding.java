/*
 * Binds the call fragment layout. bind looks up thirteen required children of the inflated root,
 * casting each to its declared type, and passes them to the constructor, which keeps them in
 * public final fields. The inflate overloads end in bind, so a missing id on any path throws a
 * NullPointerException naming the first absent one, and the root must be a ConstraintLayout. Field
 * names do not track the ids, so bind's lookup sequence shows which view each field holds.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    /**
     * topBanner comes from banner_view and bottomBanner from banner_view_tips1.
     */
    @NonNull
    public final BannerViewPager topBanner;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    /**
     * Parameter and field orders differ. bind's last call must follow this parameter list, where
     * five TextViews and three AppCompatImageViews sit in a row and would accept each other's
     * views.
     */
    public FragmentCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager topBanner, @NonNull BannerViewPager bottomBanner,
            @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView muteIcon,
            @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatImageView hangupIcon,
            @NonNull TXCloudVideoView localVideo, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView hintText,
            @NonNull TextView tipText, @NonNull View maskView) {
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

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only; attaching happens next and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup for the message after this block.
        missingId: {
            id = R.id.banner_view;
            BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.banner_view_tips1;
            BannerViewPager bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_hang_up;
            // The three icons map by id: muteIcon from iv_hang_up, cameraIcon from iv_mini,
            // hangupIcon from iv_video_card.
            AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
            if (muteIcon == null) {
                break missingId;
            }

            id = R.id.iv_mini;
            AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_card;
            AppCompatImageView hangupIcon = ViewBindings.findChildViewById(rootView, id);
            if (hangupIcon == null) {
                break missingId;
            }

            id = R.id.tXCloudVideoView;
            // localVideo is the TXCloudVideoView under the id tXCloudVideoView, which must be that
            // class or a subclass.
            TXCloudVideoView localVideo = ViewBindings.findChildViewById(rootView, id);
            if (localVideo == null) {
                break missingId;
            }

            id = R.id.tv_age;
            // The text fields map nameText to tv_age, timeText to tv_distance, statusText to
            // tv_horoscope, hintText to tv_name and tipText to tv_tip.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_horoscope;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            // Typed View, so view_status_bar may be any widget class.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root runs last, after all thirteen lookups.
            return new FragmentCallBinding((ConstraintLayout) rootView, topBanner, bottomBanner, avatarImage, muteIcon, cameraIcon, hangupIcon, localVideo, nameText, timeText, statusText, hintText, tipText, maskView);
        }
        // For a layout lacking tv_horoscope, the message names tv_horoscope, the first failure in
        // lookup order, even if tv_name or later ids are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
