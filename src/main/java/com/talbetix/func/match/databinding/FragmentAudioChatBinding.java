/*
 * Binds the audio chat fragment layout. bind walks a fixed list of required ids under the inflated
 * root, casts each found view to the type its variable declares, and passes them all to one
 * constructor that keeps them in public final fields. A nested binding for the star-tips include
 * is built inside that walk by handing the include's root to LayoutSStarTipsBinding.bind. Three
 * ids are looked up twice, so three pairs of fields refer to the same view. The inflate overloads
 * end in bind; the first missing id throws a NullPointerException naming it, and the root must be
 * a ConstraintLayout.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentAudioChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under tv_tips, the same id as hintText, so both fields hold one TextView.
     */
    @NonNull
    public final TextView tvTips;
    /**
     * Found under fl_report_tips, like bottomContainer; the two fields are the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flReportTips;
    @NonNull
    public final ImageView speakerButton;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final TextView tvSpeakerStatus;
    @NonNull
    public final ImageView btnSpeaker;
    @NonNull
    public final ImageView btnFollow;
    @NonNull
    public final FrameLayout bottomBar;
    /**
     * Same view as seatIcon15, both from iv_first_charge; this field types it as ImageView, the
     * other as AppCompatImageView.
     */
    @NonNull
    public final ImageView ivFirstCharge;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final TextView tvCallStatus;
    @NonNull
    public final ImageView btnCall;

    @NonNull
    public final View bgView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View shadowView;

    /**
     * The sixteen seatIcon fields are numbered 1, then 10 to 16, then 2 to 9, against
     * alphabetically ordered ids. So seatIcon2 comes from iv_mic, not from the second id, and
     * seatIcon10 from iv_big_video_cover; bind shows each pairing.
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

    /**
     * Found under card_video_small.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleImageView guestAvatar;

    @NonNull
    public final CircleImageView hostAvatar;

    /**
     * Found under video_card_progress_view.
     */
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
     * The four Group fields come from gp_audio, gp_audio_button, gp_video and gp_video_button, in
     * that order, for guestGroup, hostGroup, micGroup and toolbarGroup.
     */
    @NonNull
    public final Group guestGroup;

    @NonNull
    public final Group hostGroup;

    @NonNull
    public final Group micGroup;

    @NonNull
    public final Group toolbarGroup;

    /**
     * Taken from guideline_bottom.
     */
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

    /**
     * localVideo is found under tx_video_big and remoteVideo under tx_video_small.
     */
    @NonNull
    public final TXCloudVideoView localVideo;

    /**
     * This is a nested binding, not a View, so its own views are reached through
     * starTipsLayout.getRoot() and its fields.
     */
    @NonNull
    public final LayoutSStarTipsBinding starTipsLayout;

    @NonNull
    public final TextView priceText;

    /**
     * Found under rv_im_msg.
     */
    @NonNull
    public final RecyclerView msgRecyclerView;

    @NonNull
    public final TXCloudVideoView remoteVideo;

    @NonNull
    public final FlowLayout tagsLayout;

    /**
     * These four AppCompatTextView fields come from tv_mic, tv_small_video, tv_speaker and
     * tv_topic_title, for nameText, timerText, titleText and tipText respectively.
     */
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tipText;

    /**
     * Field declarations, parameters and assignments each follow a different order. bind's last
     * statement must match this parameter list exactly. With sixteen AppCompatImageView parameters
     * in a row and many TextView and FrameLayout ones, a misplaced argument still compiles and
     * binds the wrong view.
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
            @NonNull LayoutSStarTipsBinding starTipsLayout, @NonNull RecyclerView msgRecyclerView,
            @NonNull View bgView, @NonNull FrameLayout videoContainer,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timerText,
            @NonNull AppCompatTextView titleText, @NonNull TextView coinText,
            @NonNull TextView countText, @NonNull TextView hintText,
            @NonNull AppCompatTextView tipText, @NonNull TextView priceText,
            @NonNull TXCloudVideoView localVideo, @NonNull TXCloudVideoView remoteVideo,
            @NonNull VideoCardProgressView cardProgress, @NonNull View dividerView,
            @NonNull View shadowView, @NonNull View maskView, @NonNull ImageView btnCall, @NonNull TextView tvCallStatus, @NonNull ImageView sendButton, @NonNull FrameLayout inputContainer, @NonNull ImageView ivFirstCharge, @NonNull FrameLayout bottomBar, @NonNull ImageView btnFollow, @NonNull ImageView btnSpeaker, @NonNull TextView tvSpeakerStatus, @NonNull ImageView muteButton, @NonNull ImageView speakerButton, @NonNull FrameLayout flReportTips, @NonNull TextView tvTips) {
        // Each field is assigned once from the parameter of the same name, so the assignment order
        // carries no meaning.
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
        this.starTipsLayout = starTipsLayout;
        this.priceText = priceText;
        this.msgRecyclerView = msgRecyclerView;
        this.remoteVideo = remoteVideo;
        this.tagsLayout = tagsLayout;
        this.nameText = nameText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.tipText = tipText;
        this.btnCall = btnCall;
        this.tvCallStatus = tvCallStatus;
        this.sendButton = sendButton;
        this.inputContainer = inputContainer;
        this.ivFirstCharge = ivFirstCharge;
        this.bottomBar = bottomBar;
        this.btnFollow = btnFollow;
        this.btnSpeaker = btnSpeaker;
        this.tvSpeakerStatus = tvSpeakerStatus;
        this.muteButton = muteButton;
        this.speakerButton = speakerButton;
        this.flReportTips = flReportTips;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no parent-derived layout parameters are built for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs layout parameters only; the attach step follows and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_audio_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups up to view_status_bar run in alphabetical id order, and the constructor
            // takes their results in this same order after the root.
            id = R.id.card_video_small;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.fl_report_tips;
            // bottomContainer holds fl_report_tips; the same id is looked up again near the end
            // for flReportTips.
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.fl_tags;
            FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.fl_video_card_progress;
            // overlayContainer comes from fl_video_card_progress and, next, topContainer from
            // gift_player.
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.gift_player;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.gp_audio;
            // Group is ConstraintLayout's helper view; it still must exist as a descendant with
            // this id for bind to pass.
            Group guestGroup = ViewBindings.findChildViewById(rootView, id);
            if (guestGroup == null) {
                break missingId;
            }

            id = R.id.gp_audio_button;
            Group hostGroup = ViewBindings.findChildViewById(rootView, id);
            if (hostGroup == null) {
                break missingId;
            }

            id = R.id.gp_video;
            Group micGroup = ViewBindings.findChildViewById(rootView, id);
            if (micGroup == null) {
                break missingId;
            }

            id = R.id.gp_video_button;
            Group toolbarGroup = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGroup == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            // A Guideline under guideline_bottom; its absence stops the bind like any other view.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.impression_progress;
            // Must be an ImpressionProgressView or subclass, or assignment throws
            // ClassCastException instead of the missing-view error.
            ImpressionProgressView impressionProgress = ViewBindings.findChildViewById(rootView, id);
            if (impressionProgress == null) {
                break missingId;
            }

            id = R.id.iv_avatar_left;
            // guestAvatar is the left avatar and hostAvatar the right one, by id.
            CircleImageView guestAvatar = ViewBindings.findChildViewById(rootView, id);
            if (guestAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_right;
            CircleImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
            if (hostAvatar == null) {
                break missingId;
            }

            id = R.id.iv_beauty;
            // Each seat icon lookup casts to AppCompatImageView, so every iv_ id from iv_beauty to
            // iv_sound must be that class or a subclass.
            AppCompatImageView seatIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_big_video_cover;
            AppCompatImageView seatIcon10 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon10 == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            AppCompatImageView seatIcon11 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon11 == null) {
                break missingId;
            }

            id = R.id.iv_camera_switch;
            AppCompatImageView seatIcon12 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon12 == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            AppCompatImageView seatIcon13 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon13 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView seatIcon14 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon14 == null) {
                break missingId;
            }

            id = R.id.iv_first_charge;
            // iv_first_charge must pass this AppCompatImageView cast; the later lookup for
            // ivFirstCharge only needs ImageView, so it then always succeeds.
            AppCompatImageView seatIcon15 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon15 == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView seatIcon16 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon16 == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            AppCompatImageView seatIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_mini;
            AppCompatImageView seatIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_mini_top;
            AppCompatImageView seatIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            AppCompatImageView seatIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon5 == null) {
                break missingId;
            }

            id = R.id.iv_report;
            AppCompatImageView seatIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon6 == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            AppCompatImageView seatIcon7 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon7 == null) {
                break missingId;
            }

            id = R.id.iv_small_video_cover;
            AppCompatImageView seatIcon8 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon8 == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            AppCompatImageView seatIcon9 = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon9 == null) {
                break missingId;
            }

            id = R.id.layout_s_star_tips;
            // The include is found by its own id and typed as plain View; what lies inside it is
            // left to the nested binding.
            View starTipsBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (starTipsBindingRoot == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates straight out of this method
            // before the later lookups run; it does not pass through the missing-id block below.
            LayoutSStarTipsBinding starTipsLayout = LayoutSStarTipsBinding.bind(starTipsBindingRoot);

            id = R.id.rv_im_msg;
            RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (msgRecyclerView == null) {
                break missingId;
            }

            id = R.id.small_video_area;
            // bgView is typed View, so small_video_area may be any widget class.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.small_video_close_container;
            // videoContainer holds small_video_close_container.
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.tv_mic;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_small_video;
            AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.tv_speaker;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            // coinText, countText, hintText and priceText are plain TextViews from tv_timer,
            // tv_timer_video, tv_tips and tv_video_card_progress.
            TextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.tv_timer_video;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tv_video_card_progress;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tx_video_big;
            // Both video views must be TXCloudVideoView instances; tx_video_big fills localVideo
            // and tx_video_small fills remoteVideo.
            TXCloudVideoView localVideo = ViewBindings.findChildViewById(rootView, id);
            if (localVideo == null) {
                break missingId;
            }

            id = R.id.tx_video_small;
            TXCloudVideoView remoteVideo = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideo == null) {
                break missingId;
            }

            id = R.id.video_card_progress_view;
            // Checked after the video views, matching its position late in the parameter list.
            VideoCardProgressView cardProgress = ViewBindings.findChildViewById(rootView, id);
            if (cardProgress == null) {
                break missingId;
            }

            id = R.id.view_avatar_mid;
            // dividerView, shadowView and maskView are plain Views from view_avatar_mid,
            // view_guide and view_status_bar.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.view_guide;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // From here the ids no longer follow alphabetical order; they run in the same order as
            // the constructor's trailing parameters.
            id = R.id.btn_call;
            ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.tv_call_status;
            TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.send_button;
            ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.input_container;
            FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.iv_first_charge;
            // Same view as seatIcon15; the ImageView cast cannot fail once the AppCompatImageView
            // one has passed.
            ImageView ivFirstCharge = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstCharge == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_speaker;
            ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeaker == null) {
                break missingId;
            }

            id = R.id.tv_speaker_status;
            TextView tvSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeakerStatus == null) {
                break missingId;
            }

            id = R.id.mute_button;
            ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }

            id = R.id.speaker_button;
            ImageView speakerButton = ViewBindings.findChildViewById(rootView, id);
            if (speakerButton == null) {
                break missingId;
            }

            id = R.id.fl_report_tips;
            // Second lookup of fl_report_tips; it returns the view already held in
            // bottomContainer, so this check cannot fail once the earlier one passed.
            FrameLayout flReportTips = ViewBindings.findChildViewById(rootView, id);
            if (flReportTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            // Second lookup of tv_tips, returning the view already in hintText.
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes after all lookups; the arguments must stay
            // in the constructor's parameter order.
            return new FragmentAudioChatBinding((ConstraintLayout) rootView, cardView, bottomContainer, tagsLayout, overlayContainer, topContainer, guestGroup, hostGroup, micGroup, toolbarGroup, guideline, impressionProgress, guestAvatar, hostAvatar, seatIcon1, seatIcon10, seatIcon11, seatIcon12, seatIcon13, seatIcon14, seatIcon15, seatIcon16, seatIcon2, seatIcon3, seatIcon4, seatIcon5, seatIcon6, seatIcon7, seatIcon8, seatIcon9, starTipsLayout, msgRecyclerView, bgView, videoContainer, nameText, timerText, titleText, coinText, countText, hintText, tipText, priceText, localVideo, remoteVideo, cardProgress, dividerView, shadowView, maskView, btnCall, tvCallStatus, sendButton, inputContainer, ivFirstCharge, bottomBar, btnFollow, btnSpeaker, tvSpeakerStatus, muteButton, speakerButton, flReportTips, tvTips);
        }
        // Only breaks reach here, with id set to the lookup that failed; for instance, a layout
        // lacking rv_im_msg is reported as rv_im_msg even if later ids are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
