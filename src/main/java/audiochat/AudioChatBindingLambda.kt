/*
 * Supplies three kinds of value to AudioChatFragment through one Function0, chosen by an integer
 * selector fixed at construction: the fragment's is_keep argument, a new AudioChatPresenter, or a
 * fully bound view tree for fragment_audio_chat. The binding path inflates the layout without a
 * parent. It then looks up each required child by id in a fixed order, recording the id before
 * each lookup so that a failed lookup can be reported by name. An included layout is bound into
 * its own LayoutSStarTipsBinding inside a TraceLog bracket before the outer lookups go on. A
 * missing view ends in a NullPointerException, so no partial binding is returned.
 */
package audiochat

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.trace.TraceLog
import app.videosnapshot.AudioChatPresenter
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.FragmentAudioChatBinding
import com.talbetix.func.match.view.ImpressionProgressView
import com.talbetix.func.match.view.VideoCardProgressView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.LayoutSStarTipsBinding
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FlowLayout
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Holds the fragment whose arguments, state and layout inflater are read, plus the selector. Every
 * value other than 0 and 1 takes the inflate-and-bind path, so a new case needs its own branch
 * ahead of else.
 */
class AudioChatBindingLambda(
    val activity: AudioChatFragment,
    val activityClass: Int
) : Function0<Any?> {
    /**
     * Each call does fresh work: branch 1 builds a new presenter and the else branch inflates a
     * new view tree every time, so repeated calls never share an instance.
     */
    override fun invoke(): Any? {
        when (this.activityClass) {
            // A missing arguments bundle and a missing key both give false. The safe call yields
            // null when there is no bundle, the elvis turns that into false, and getBoolean itself
            // returns false for an absent key.
            0 -> return this.activity.arguments?.getBoolean("is_keep") ?: false
            // The fragment's state is read once here, when the presenter is built.
            1 -> return AudioChatPresenter(this.activity, this.activity.getState())
            else -> {
                // Inflated with a null parent and attachToRoot false, so the root's own layout_
                // attributes are not turned into LayoutParams; whoever attaches the returned root
                // supplies them.
                val view: View = this.activity.layoutInflater.inflate(R.layout.fragment_audio_chat, null, false)
                // Id of the view currently looked up; reported when it is missing
                var missingId = R.id.appCompatImageView
                // run is inline, so the return on the success path leaves invoke directly with the
                // binding. Each return@run leaves only this block and falls through to the throw
                // below, with missingId still naming the failed lookup.
                run {
                    // This first lookup needs no missingId assignment because the variable already
                    // starts at this id. Like several later checks, the view only has to exist and
                    // is not passed to the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView) == null) return@run
                    // Each id is stored before its lookup, not after; in the other order a failure
                    // would report the previously found view. Example: when card_video_small is
                    // absent, missingId already holds it, the elvis jumps out, and the message
                    // names card_video_small.
                    missingId = R.id.card_video_small
                    val cardVideoSmall = ViewBindings.findChildViewById<CardView>(view, R.id.card_video_small) ?: return@run
                    missingId = R.id.fl_report_tips
                    val flReportTips = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_report_tips) ?: return@run
                    missingId = R.id.fl_tags
                    val flTags = ViewBindings.findChildViewById<FlowLayout>(view, R.id.fl_tags) ?: return@run
                    missingId = R.id.fl_video_card_progress
                    val flVideoCardProgress = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_video_card_progress) ?: return@run
                    missingId = R.id.gift_player
                    val giftPlayer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.gift_player) ?: return@run
                    missingId = R.id.gp_audio
                    val gpAudio = ViewBindings.findChildViewById<Group>(view, R.id.gp_audio) ?: return@run
                    missingId = R.id.gp_audio_button
                    val gpAudioButton = ViewBindings.findChildViewById<Group>(view, R.id.gp_audio_button) ?: return@run
                    missingId = R.id.gp_video
                    val gpVideo = ViewBindings.findChildViewById<Group>(view, R.id.gp_video) ?: return@run
                    missingId = R.id.gp_video_button
                    val gpVideoButton = ViewBindings.findChildViewById<Group>(view, R.id.gp_video_button) ?: return@run
                    missingId = R.id.guideline_bottom
                    val guidelineBottom = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_bottom) ?: return@run
                    missingId = R.id.impression_progress
                    val impressionProgress = ViewBindings.findChildViewById<ImpressionProgressView>(view, R.id.impression_progress) ?: return@run
                    missingId = R.id.iv_avatar_left
                    val ivAvatarLeft = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar_left) ?: return@run
                    missingId = R.id.iv_avatar_right
                    val ivAvatarRight = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar_right) ?: return@run
                    missingId = R.id.iv_beauty
                    val ivBeauty = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_beauty) ?: return@run
                    missingId = R.id.iv_big_video_cover
                    val ivBigVideoCover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_big_video_cover) ?: return@run
                    missingId = R.id.iv_camera
                    val ivCamera = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_camera) ?: return@run
                    missingId = R.id.iv_camera_switch
                    val ivCameraSwitch = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_camera_switch) ?: return@run
                    missingId = R.id.iv_chat
                    val ivChat = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_chat) ?: return@run
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close) ?: return@run
                    missingId = R.id.iv_decorate_left
                    // iv_decorate_left and iv_decorate_right are presence checks only, as are
                    // iv_video_cover_shadow, svga_heart and several text views below. A missing
                    // one still aborts the bind, but a found one is discarded.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_decorate_left) == null) return@run
                    missingId = R.id.iv_decorate_right
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_decorate_right) == null) return@run
                    missingId = R.id.iv_first_charge
                    val ivFirstCharge = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_first_charge) ?: return@run
                    missingId = R.id.iv_gift
                    val ivGift = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_gift) ?: return@run
                    missingId = R.id.iv_mic
                    val ivMic = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mic) ?: return@run
                    missingId = R.id.iv_mini
                    val ivMini = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mini) ?: return@run
                    missingId = R.id.iv_mini_top
                    val ivMiniTop = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mini_top) ?: return@run
                    missingId = R.id.iv_recharge
                    val ivRecharge = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_recharge) ?: return@run
                    missingId = R.id.iv_report
                    val ivReport = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_report) ?: return@run
                    missingId = R.id.iv_rule
                    val ivRule = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_rule) ?: return@run
                    missingId = R.id.iv_small_video_cover
                    val ivSmallVideoCover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_small_video_cover) ?: return@run
                    missingId = R.id.iv_sound
                    val ivSound = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sound) ?: return@run
                    missingId = R.id.iv_video_cover_shadow
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_video_cover_shadow) == null) return@run
                    missingId = R.id.layout_s_star_tips
                    // The included layout is fetched as a plain View; its root type is only
                    // asserted later, when it is cast for the nested binding.
                    val layoutSStarTips = ViewBindings.findChildViewById<View>(view, R.id.layout_s_star_tips) ?: return@run
                    // The trace bracket covers just the nested bind. Both the failure path and the
                    // success path call endTrace, so the bracket is closed either way.
                    TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding")
                    // Searched inside the included root rather than the fragment root, so the same
                    // id elsewhere in the outer layout would not satisfy it.
                    val tvSStarTips = ViewBindings.findChildViewById<AppCompatTextView>(layoutSStarTips, R.id.tv_s_star_tips)
                    // A missing nested child throws right here with its own id instead of using
                    // return@run, because missingId still names layout_s_star_tips and would
                    // report the wrong view.
                    if (tvSStarTips == null) {
                        val resourceName = layoutSStarTips.resources.getResourceName(R.id.tv_s_star_tips)
                        val e = NullPointerException("Missing required view with ID: " + resourceName)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding")
                        throw e
                    }
                    // The cast requires the include's root to be a LinearLayout; any other root
                    // type raises ClassCastException here.
                    val sStarTipsBinding = LayoutSStarTipsBinding(layoutSStarTips as LinearLayout, tvSStarTips)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding")
                    // Outer lookups resume after the nested binding, so its trace has already
                    // ended before any of these can fail.
                    missingId = R.id.rv_im_msg
                    val rvImMsg = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_im_msg) ?: return@run
                    missingId = R.id.small_video_area
                    val smallVideoArea = ViewBindings.findChildViewById<View>(view, R.id.small_video_area) ?: return@run
                    missingId = R.id.small_video_close_container
                    val smallVideoCloseContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.small_video_close_container) ?: return@run
                    missingId = R.id.svga_heart
                    if (ViewBindings.findChildViewById<SvgaView>(view, R.id.svga_heart) == null) return@run
                    missingId = R.id.tv_beauty
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_beauty) == null) return@run
                    missingId = R.id.tv_camera
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_camera) == null) return@run
                    missingId = R.id.tv_camera_switch
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_camera_switch) == null) return@run
                    missingId = R.id.tv_mic
                    val tvMic = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_mic) ?: return@run
                    missingId = R.id.tv_mini
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_mini) == null) return@run
                    missingId = R.id.tv_small_video
                    val tvSmallVideo = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_small_video) ?: return@run
                    missingId = R.id.tv_speaker
                    val tvSpeaker = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_speaker) ?: return@run
                    missingId = R.id.tv_timer
                    val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer) ?: return@run
                    missingId = R.id.tv_timer_video
                    val tvTimerVideo = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer_video) ?: return@run
                    missingId = R.id.tv_tips
                    val tvTips = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips) ?: return@run
                    missingId = R.id.tv_topic_title
                    val tvTopicTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_topic_title) ?: return@run
                    missingId = R.id.tv_video_card_progress
                    val tvVideoCardProgress = ViewBindings.findChildViewById<TextView>(view, R.id.tv_video_card_progress) ?: return@run
                    missingId = R.id.tx_video_big
                    val txVideoBig = ViewBindings.findChildViewById<TXCloudVideoView>(view, R.id.tx_video_big) ?: return@run
                    missingId = R.id.tx_video_small
                    val txVideoSmall = ViewBindings.findChildViewById<TXCloudVideoView>(view, R.id.tx_video_small) ?: return@run
                    missingId = R.id.video_card_progress_view
                    val videoCardProgressView = ViewBindings.findChildViewById<VideoCardProgressView>(view, R.id.video_card_progress_view) ?: return@run
                    missingId = R.id.view_avatar_mid
                    val viewAvatarMid = ViewBindings.findChildViewById<View>(view, R.id.view_avatar_mid) ?: return@run
                    missingId = R.id.view_guide
                    val viewGuide = ViewBindings.findChildViewById<View>(view, R.id.view_guide) ?: return@run
                    missingId = R.id.view_status_bar
                    val viewStatusBar = ViewBindings.findChildViewById<View>(view, R.id.view_status_bar) ?: return@run
                    // The lookups from here on follow the same store-then-find pattern. A new
                    // required view needs its own pair of lines and its argument in the matching
                    // constructor position.
                    missingId = R.id.btn_call
                    val btnCall = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_call) ?: return@run
                    missingId = R.id.tv_call_status
                    val tvCallStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_call_status) ?: return@run
                    missingId = R.id.send_button
                    val sendButton = ViewBindings.findChildViewById<ImageView>(view, R.id.send_button) ?: return@run
                    missingId = R.id.input_container
                    val inputContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.input_container) ?: return@run
                    missingId = R.id.bottom_bar
                    val bottomBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bottom_bar) ?: return@run
                    missingId = R.id.btn_follow
                    val btnFollow = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_follow) ?: return@run
                    missingId = R.id.btn_speaker
                    val btnSpeaker = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_speaker) ?: return@run
                    missingId = R.id.tv_speaker_status
                    val tvSpeakerStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_speaker_status) ?: return@run
                    missingId = R.id.mute_button
                    val muteButton = ViewBindings.findChildViewById<ImageView>(view, R.id.mute_button) ?: return@run
                    missingId = R.id.speaker_button
                    val speakerButton = ViewBindings.findChildViewById<ImageView>(view, R.id.speaker_button) ?: return@run
                    // Reached only when every lookup above returned non-null. The root is cast to
                    // ConstraintLayout, so the layout's top element must be one. The arguments are
                    // positional, so their order must match the constructor exactly.
                    return FragmentAudioChatBinding(
                        view as ConstraintLayout,
                        cardVideoSmall, flReportTips, flTags, flVideoCardProgress,
                        giftPlayer, gpAudio, gpAudioButton, gpVideo, gpVideoButton,
                        guidelineBottom, impressionProgress, ivAvatarLeft, ivAvatarRight, ivBeauty,
                        ivBigVideoCover, ivCamera, ivCameraSwitch, ivChat, ivClose,
                        ivFirstCharge, ivGift, ivMic, ivMini, ivMiniTop,
                        ivRecharge, ivReport, ivRule, ivSmallVideoCover, ivSound,
                        sStarTipsBinding, rvImMsg, smallVideoArea, smallVideoCloseContainer,
                        tvMic, tvSmallVideo, tvSpeaker, tvTimer, tvTimerVideo,
                        tvTips, tvTopicTitle, tvVideoCardProgress, txVideoBig, txVideoSmall,
                        videoCardProgressView, viewAvatarMid, viewGuide, viewStatusBar,
                        btnCall, tvCallStatus, sendButton, inputContainer, ivFirstCharge, bottomBar,
                        btnFollow, btnSpeaker, tvSpeakerStatus, muteButton, speakerButton,
                        flReportTips, tvTips
                    )
                }
                // Reached only through a return@run. getResourceName gives the full
                // package:type/entry name, so the message identifies the exact missing id; for an
                // id unknown to the resources it throws Resources.NotFoundException instead.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
