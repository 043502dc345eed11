package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.ImpressionProgressView;
import com.talbetix.func.match.view.VideoCardProgressView;
import com.talbetix.soulu.common.databinding.LayoutSStarTipsBinding;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.FlowLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for the audio chat fragment, holding two TXCloudVideoView surfaces, sixteen seat icons,
 * four groups and a nested tips binding.
 */
public final class FragmentAudioChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View shadowView;

    /**
     * Seat icons run from seatIcon1 to seatIcon16; the fields are sorted as text, so seatIcon10 to
     * seatIcon16 come before seatIcon2.
     */
    @NonNull
    public final AppCompatImageView seatIcon1;

    @NonNull
    public final AppCompatImageView seatIcon10;

    @NonNull
    public final AppCompatImageView seatIcon11;

    @NonNull
    public final AppCompatImageView seatIcon12;

    @NonNull
    public final AppCompatImageView seatIcon13;

    @NonNull
    public final AppCompatImageView seatIcon14;

    @NonNull
    public final AppCompatImageView seatIcon15;

    @NonNull
    public final AppCompatImageView seatIcon16;

    @NonNull
    public final AppCompatImageView seatIcon2;

    @NonNull
    public final AppCompatImageView seatIcon3;

    @NonNull
    public final AppCompatImageView seatIcon4;

    @NonNull
    public final AppCompatImageView seatIcon5;

    @NonNull
    public final AppCompatImageView seatIcon6;

    @NonNull
    public final AppCompatImageView seatIcon7;

    @NonNull
    public final AppCompatImageView seatIcon8;

    @NonNull
    public final AppCompatImageView seatIcon9;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleImageView guestAvatar;

    @NonNull
    public final CircleImageView hostAvatar;

    @NonNull
    public final VideoCardProgressView cardProgress;

    @NonNull
    public final View maskView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Each Group toggles the visibility of the views it references together; setting one of those
     * views directly can be overridden by the group.
     */
    @NonNull
    public final Group guestGroup;

    @NonNull
    public final Group hostGroup;

    @NonNull
    public final Group micGroup;

    @NonNull
    public final Group toolbarGroup;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImpressionProgressView impressionProgress;

    @NonNull
    public final TXCloudVideoView localVideo;

    /**
     * This is a nested binding, not a View, so its own views are reached through
     * starTipsBinding.getRoot() and its fields.
     */
    @NonNull
    public final LayoutSStarTipsBinding starTipsBinding;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TXCloudVideoView remoteVideo;

    @NonNull
    public final FlowLayout tagsLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tipText;

    /**
     * The parameter order matches neither the field order nor any visual grouping; the seat icons
     * in particular follow text order, 1, 10 to 16, then 2 to 9. Many parameters share a type, so
     * a shifted argument still compiles.
     */
    public FragmentAudioChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull FrameLayout bottomContainer,
            @NonNull FlowLayout tagsLayout, @NonNull FrameLayout overlayContainer,
            @NonNull FrameLayout topContainer, @NonNull Group guestGroup,
            @NonNull Group hostGroup, @NonNull Group micGroup, @NonNull Group toolbarGroup,
            @NonNull Guideline guideline, @NonNull ImpressionProgressView impressionProgress,
            @NonNull CircleImageView guestAvatar, @NonNull CircleImageView hostAvatar,
            @NonNull AppCompatImageView seatIcon1, @NonNull AppCompatImageView seatIcon10,
            @NonNull AppCompatImageView seatIcon11, @NonNull AppCompatImageView seatIcon12,
            @NonNull AppCompatImageView seatIcon13, @NonNull AppCompatImageView seatIcon14,
            @NonNull AppCompatImageView seatIcon15, @NonNull AppCompatImageView seatIcon16,
            @NonNull AppCompatImageView seatIcon2, @NonNull AppCompatImageView seatIcon3,
            @NonNull AppCompatImageView seatIcon4, @NonNull AppCompatImageView seatIcon5,
            @NonNull AppCompatImageView seatIcon6, @NonNull AppCompatImageView seatIcon7,
            @NonNull AppCompatImageView seatIcon8, @NonNull AppCompatImageView seatIcon9,
            @NonNull LayoutSStarTipsBinding starTipsBinding, @NonNull RecyclerView recyclerView,
            @NonNull View bgView, @NonNull FrameLayout videoContainer,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timerText,
            @NonNull AppCompatTextView titleText, @NonNull TextView coinText,
            @NonNull TextView countText, @NonNull TextView hintText,
            @NonNull AppCompatTextView tipText, @NonNull TextView priceText,
            @NonNull TXCloudVideoView localVideo, @NonNull TXCloudVideoView remoteVideo,
            @NonNull VideoCardProgressView cardProgress, @NonNull View dividerView,
            @NonNull View shadowView, @NonNull View maskView) {
        // Every parameter is stored exactly once; the nested binding is kept as given, not
        // unpacked into its views.
        this.rootView = rootView;
        this.bgView = bgView;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.seatIcon1 = seatIcon1;
        this.seatIcon10 = seatIcon10;
        this.seatIcon11 = seatIcon11;
        this.seatIcon12 = seatIcon12;
        this.seatIcon13 = seatIcon13;
        this.seatIcon14 = seatIcon14;
        this.seatIcon15 = seatIcon15;
        this.seatIcon16 = seatIcon16;
        this.seatIcon2 = seatIcon2;
        this.seatIcon3 = seatIcon3;
        this.seatIcon4 = seatIcon4;
        this.seatIcon5 = seatIcon5;
        this.seatIcon6 = seatIcon6;
        this.seatIcon7 = seatIcon7;
        this.seatIcon8 = seatIcon8;
        this.seatIcon9 = seatIcon9;
        this.cardView = cardView;
        this.guestAvatar = guestAvatar;
        this.hostAvatar = hostAvatar;
        this.cardProgress = cardProgress;
        this.maskView = maskView;
        this.bottomContainer = bottomContainer;
        this.overlayContainer = overlayContainer;
        this.topContainer = topContainer;
        this.videoContainer = videoContainer;
        this.guestGroup = guestGroup;
        this.hostGroup = hostGroup;
        this.micGroup = micGroup;
        this.toolbarGroup = toolbarGroup;
        this.guideline = guideline;
        this.coinText = coinText;
        this.countText = countText;
        this.hintText = hintText;
        this.impressionProgress = impressionProgress;
        this.localVideo = localVideo;
        this.starTipsBinding = starTipsBinding;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.remoteVideo = remoteVideo;
        this.tagsLayout = tagsLayout;
        this.nameText = nameText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
