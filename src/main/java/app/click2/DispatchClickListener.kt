/*
 * Routes taps from many unrelated screens through one View.OnClickListener. Each instance holds a
 * target object and an integer type, and onClick casts target to the class that type expects, then
 * runs that screen's action on it. A type paired with a target of the wrong class throws
 * ClassCastException only when the view is tapped, not when the listener is created. Most branches
 * wrap their action in TraceLog.begin/end pairs with matching names, and each early exit also
 * calls end so begins and ends stay balanced. Any type outside 0 to 28 falls to the else branch,
 * which expects a NewbieSeedDialogFragment.
 */
package app.click2

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.delegate.DispatchFunction0
import app.delegate.LazyProvider
import app.helper.CoinListDialogLauncher
import app.trace.TraceLog
import app.ui.click.LazyBindingProvider
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.VoicePlayUtils
import com.talbetix.caipiao.circle.ui.activities.VideoPlayerActivity
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.dialog.IllegalChatDialogFragment
import com.talbetix.func.lantaren.dialog.NewbieSeedDialogFragment
import com.talbetix.game.DelegateLambda
import com.talbetix.game.BraraLioGuideDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.activity.GameLicyMomentActivity
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextGuideDialogFragment
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.home.honor.HonorComingDialogFragment
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.TagSelectActivity
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.mall.fragment.PreviewFragment
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.calvofen.GiftPlayerActivity
import com.talbetix.soulu.calvofen.GiftTestActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.wish.TVWallActivity
import com.talbetix.soulu.calvofen.wish.WishListHomeBannerFragment
import com.talbetix.soulu.user.databinding.ActivityNameEditBinding
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.wallet.adapter.TorreVikFooterAdapter
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import d7.SendLittleNoteAction

/**
 * Shared click listener; [type] selects which screen action runs on [target].
 */
class DispatchClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : View.OnClickListener {
    /**
     * Runs on each tap of a view this listener is attached to. The tapped view v is passed on only
     * in branches 3, 4, 9 and 17; the other branches ignore it.
     */
    override fun onClick(v: View) {
        // The type is fixed at construction, so a given listener instance always runs the same
        // branch.
        when (type) {
            0 -> {
                // The bare cast serves only to smart-cast target for the lines below. A mismatched
                // target throws here, before any TraceLog.begin, so no trace is left open.
                target as PreviewFragment
                TraceLog.begin("onViewCreated\$lambda\$3\$lambda\$2", "com/talbetix/soulu/mall/fragment/PreviewFragment")
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved, where plain dismiss would throw. The cost is that the dismissal may not
                // survive a state restore.
                target.dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$3\$lambda\$2", "com/talbetix/soulu/mall/fragment/PreviewFragment")
            }

            1 -> {
                target as VideoPlayerActivity
                val player = target.player
                // With no player the tap does nothing.
                if (player != null) {
                    // Works as a play/pause toggle. When playing, it pauses and lets
                    // updatePlayState refresh the screen for the paused player. When paused, it
                    // resumes and hides the controls overlay.
                    if (player.playWhenReady) {
                        player.playWhenReady = false
                        target.updatePlayState(player)
                    } else {
                        player.playWhenReady = true
                        // The overlay is hidden only on resume; on pause its state is left to
                        // updatePlayState.
                        target.binding.controlsView.visibility = View.GONE
                    }
                }
            }

            2 -> {
                target as BraraLioGuideDialogFragment
                target.dismissAllowingStateLoss()
            }

            3 -> {
                target as TUIBaseChatFragment
                // Hands the fragment and the tapped view to a static helper on the fragment class,
                // which decides what the tap does.
                TUIBaseChatFragment.onClickView(target, v)
            }

            4 -> {
                target as CustomChatTextAddDialog
                // Same pattern as branch 3: a static helper on the dialog class receives the
                // dialog and the tapped view.
                CustomChatTextAddDialog.onEditLongClick(target, v)
            }

            5 -> {
                target as LittleNoteActivity
                TraceLog.begin("initView\$lambda\$4", "com/talbetix/soulu/message/LittleNoteActivity")
                TraceLog.begin("sendLittleNote", "com/talbetix/soulu/message/LittleNoteActivity")
                // Being offline only shows a toast here; the code below still reads the fields and
                // may still launch the send.
                if (!target.networkAvailable) {
                    ToastHelper.showToast(target.getString(R.string.network_error_code))
                }
                // SendLittleNoteAction receives these Ref holders rather than plain strings, so
                // the coroutine reads the content and count as they stand when it runs, including
                // any default count written below.
                val contentRef = Ref.ObjectRef<String>()
                contentRef.element = target.binding.editText.text.toString()
                val countRef = Ref.ObjectRef<String>()
                countRef.element = target.binding.fourthTextView.text.toString()
                // An empty EditText gives an empty string, which takes the else branch: a toast
                // and no send.
                if (!contentRef.element.isNullOrEmpty()) {
                    // A blank count field defaults to "1". For example, content "hi" with count ""
                    // launches the send with count "1".
                    if (countRef.element.isNullOrEmpty()) {
                        countRef.element = "1"
                    }
                    // The send runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed before it finishes. The coroutine block is built with
                    // both holders, the activity and a null last argument.
                    target.lifecycleScope.launch(block = SendLittleNoteAction(countRef, contentRef, target, null))
                    // The nested sendLittleNote trace is ended in both branches, so it always
                    // closes before the outer initView trace below.
                    TraceLog.end("sendLittleNote", "com/talbetix/soulu/message/LittleNoteActivity")
                } else {
                    ToastHelper.showToast(target.getString(R.string.little_note_empty_toast))
                    TraceLog.end("sendLittleNote", "com/talbetix/soulu/message/LittleNoteActivity")
                }
                TraceLog.end("initView\$lambda\$4", "com/talbetix/soulu/message/LittleNoteActivity")
            }

            6 -> {
                target as NoticeDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                // Writes an info line under the NoticeDialogTask tag before closing.
                Log.i("NoticeDialogTask", "点击--closeButton")
                target.dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            }

            7 -> {
                target as LordeNiaSentFragment
                TraceLog.begin("initConditions\$lambda\$8", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                // Forwards the tap to the submit view's own click handling, so this control
                // behaves exactly like tapping submitText.
                target.binding.submitText.performClick()
                TraceLog.end("initConditions\$lambda\$8", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }

            8 -> {
                target as HonorComingDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$2", "com/talbetix/soulu/home/honor/HonorComingDialogFragment")
                // Closing goes through the fragment's handleClose rather than a direct dismiss
                // call here.
                target.handleClose()
                TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/home/honor/HonorComingDialogFragment")
            }

            9 -> {
                target as CommonSoulDialog
                // Same static-helper pattern as branch 3, here for the dialog's positive button.
                CommonSoulDialog.onPositiveButtonClicked(target, v)
            }

            10 -> {
                target as AccostTextGuideDialogFragment
                TraceLog.begin(
                    "onCreateDialog\$lambda\$2",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment"
                )
                target.dismissAllowingStateLoss()
                TraceLog.end(
                    "onCreateDialog\$lambda\$2",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment"
                )
            }

            11 -> {
                target as VisitorSortFragment
                TraceLog.begin("initView\$lambda\$6", "com/talbetix/soulu/user/ui/VisitorSortFragment")
                target.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$6", "com/talbetix/soulu/user/ui/VisitorSortFragment")
            }

            12 -> {
                target as Menu2Fragment
                TraceLog.begin("initView\$lambda\$1", "com/haflla/soulu/common/widget/Menu2Fragment")
                target.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$1", "com/haflla/soulu/common/widget/Menu2Fragment")
            }

            13 -> {
                target as GiftTestActivity
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/calvofen/GiftTestActivity")
                TraceLog.begin("start", "com/talbetix/soulu/calvofen/GiftPlayerActivity\$Companion")
                // Starts GiftPlayerActivity with the activity as context and an Intent that
                // carries no extras. The inner begin/end pair brackets only this launch.
                target.startActivity(Intent(target, GiftPlayerActivity::class.java))
                TraceLog.end("start", "com/talbetix/soulu/calvofen/GiftPlayerActivity\$Companion")
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/calvofen/GiftTestActivity")
            }

            14 -> {
                target as TorreVikFooterAdapter
                // A null onClick makes the tap a no-op.
                target.onClick?.invoke()
            }

            15 -> {
                target as LoginActivity
                TraceLog.begin("initBarViews\$lambda\$38\$lambda\$33", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.begin("onFacebookClick", "com/talbetix/soulu/login/act/LoginActivity")
                // isNetworkAvailable receives two callbacks: PhotoLazyProvider(3), and a
                // LazyBindingProvider bound to this activity with code 17. Which callback runs is
                // decided inside isNetworkAvailable, not by this listener.
                target.isNetworkAvailable(PhotoLazyProvider(3), LazyBindingProvider(target, 17))
                TraceLog.end("onFacebookClick", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.end("initBarViews\$lambda\$38\$lambda\$33", "com/talbetix/soulu/login/act/LoginActivity")
            }

            16 -> {
                target as TagSelectActivity
                TraceLog.begin("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/TagSelectActivity")
                // The report is sent before submit(), so it carries the values the view model
                // holds at the moment of the tap.
                val builder = ReportBuilder()
                    .eventName("social_preferences_click").refer("Register")
                val viewModel = target.viewModel
                TraceLog.begin("getInitHueTag", "com/talbetix/soulu/common/dialog/TagSelectBottomViewModel")
                val initHueTag = viewModel.initHueTag
                TraceLog.end("getInitHueTag", "com/talbetix/soulu/common/dialog/TagSelectBottomViewModel")
                // If the tag or colorLiveData's current value is null, Kotlin's toString() on null
                // yields the text "null", so the report is still sent with that text instead of
                // failing.
                builder
                    .extra(initHueTag.toString())
                    .label(target.viewModel.colorLiveData.value.toString())
                    .send()
                target.viewModel.submit()
                TraceLog.end("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/TagSelectActivity")
            }

            17 -> {
                target as GiftListDialogFragment
                TraceLog.begin(
                    "onViewCreated\$lambda\$35\$lambda\$24",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                // Passes the tapped view on to showSelectUserTypePup.
                target.showSelectUserTypePup(v)
                TraceLog.end(
                    "onViewCreated\$lambda\$35\$lambda\$24",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }

            18 -> {
                target as MateVoiceFragment
                TraceLog.begin("_init_\$lambda\$5", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                val viewModel = target.viewModel
                TraceLog.begin("getMateInfoLiveData", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
                val mateInfoLiveData = viewModel.transformedData
                TraceLog.end("getMateInfoLiveData", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
                // A null LiveData value and a missing or empty introduction are all treated the
                // same way and lead to the no-voice toast below.
                val voiceIntroduction = mateInfoLiveData.value?.voiceIntroduction
                if (!voiceIntroduction.isNullOrEmpty()) {
                    val recorder = target.mp3Recorder
                    TraceLog.begin("isRecording", "com/haflla/soulu/common/record/SweetMp3Recorder")
                    val recording = recorder.recording
                    TraceLog.end("isRecording", "com/haflla/soulu/common/record/SweetMp3Recorder")
                    // Taps are ignored while recording is in progress. The trace must be ended
                    // before this return, because the final end at the bottom of the branch is
                    // skipped.
                    if (recording) {
                        TraceLog.end("_init_\$lambda\$5", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                        return
                    }
                    // Puts the button into its stop state before playback starts. From this point
                    // taps on imageView2 go to stopClickListener instead of this listener.
                    TraceLog.begin("initStopState", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                    target.binding.imageView2.setImageResource(R.drawable.ic_voice_stop)
                    target.binding.imageView2.setOnClickListener(target.stopClickListener)
                    target.binding.imageView3.visibility = View.VISIBLE
                    target.binding.textView3.visibility = View.GONE
                    TraceLog.end("initStopState", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                    // play receives the context, the introduction and two callbacks. One is a
                    // lambda that creates LazyProvider(2) and invokes it; the other is
                    // DispatchFunction0 bound to this fragment with code 16.
                    VoicePlayUtils.play(
                        target.requireContext(),
                        voiceIntroduction,
                        { LazyProvider(2).invoke() },
                        DispatchFunction0(target, 16)
                    )
                } else {
                    // Shown whenever there is no voice introduction to play.
                    ToastHelper.showStringResToast(R.string.mate_play_no_tips)
                }
                TraceLog.end("_init_\$lambda\$5", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }

            19 -> {
                target as SuperMatchBannerFragment
                TraceLog.begin(
                    "updateSuperMatchBanner\$lambda\$12",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment"
                )
                // The speed toggle (DelegateLambda 16) runs only while the banner is attached.
                if (target.isAdded && target.view != null) DelegateLambda(target, 16).invoke()
                TraceLog.end(
                    "updateSuperMatchBanner\$lambda\$12",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment"
                )
            }

            20 -> {
                target as AvatarAuthenticationActivity
                TraceLog.begin("initViews\$lambda\$6", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                TraceLog.begin("start", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$Companion")
                // Starts ProfileEditActivity from this activity with an Intent that carries no
                // extras.
                target.startActivity(Intent(target, ProfileEditActivity::class.java))
                TraceLog.end("start", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$Companion")
                // Finishing right after the launch removes this screen from the back stack, so
                // pressing back from the profile editor skips it.
                target.finish()
                TraceLog.end("initViews\$lambda\$6", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            }

            21 -> {
                target as HonorInformationAdapter
                TraceLog.begin(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder"
                )
                // A null onGiftWallEntryClick makes the tap a no-op.
                target.onGiftWallEntryClick?.invoke()
                TraceLog.end(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder"
                )
            }

            22 -> {
                // Here the target is a view binding rather than a screen, so this branch only ever
                // touches its nameEdit field.
                target as ActivityNameEditBinding
                TraceLog.begin("onCreate\$lambda\$6\$lambda\$3", "com/talbetix/soulu/user/ui/me/NameEditActivity")
                // Passing null to setText clears the field, because TextView treats null text as
                // empty.
                target.nameEdit.setText(null)
                TraceLog.end("onCreate\$lambda\$6\$lambda\$3", "com/talbetix/soulu/user/ui/me/NameEditActivity")
            }

            23 -> {
                target as LoginFailedGuidanceDialogFragment
                TraceLog.begin(
                    "initRoundViews\$lambda\$26\$lambda\$18",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment"
                )
                TraceLog.begin("onGoogleClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                // Follows the same network-gated pattern as branch 15. LambdaDispatcher(22) and
                // DispatchFunction0(26), both bound to this fragment, are handed to
                // checkNetworkAvailable, which chooses between them.
                target.checkNetworkAvailable(
                    LambdaDispatcher(target, 22),
                    DispatchFunction0(target, 26)
                )
                TraceLog.end("onGoogleClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.end(
                    "initRoundViews\$lambda\$26\$lambda\$18",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment"
                )
            }

            24 -> {
                target as HotGiftBottomSheetDialogFragment
                TraceLog.begin("initView\$lambda\$12", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                // The tap always requests view 1 from changeShowView, whatever view is currently
                // shown.
                target.changeShowView(1)
                TraceLog.end("initView\$lambda\$12", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
            }

            25 -> {
                target as GameLicyMomentActivity
                TraceLog.begin("initListener\$lambda\$2", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
                // Debounces taps: one that comes too soon after the previous tap only closes the
                // trace and does nothing else.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.end("initListener\$lambda\$2", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
                } else {
                    // as? yields null when no fragment has this tag or it has another type. The
                    // null-safe chain then makes dialogShowing false instead of throwing.
                    val dialog =
                        target.supportFragmentManager.findFragmentByTag("GameLuckyMomentDialogFragment") as? GameLuckyMomentDialogFragment
                    val dialogShowing = dialog?.dialog?.isShowing == true
                    // The activity finishes only if luckyView reports hasLordeNia as false and the
                    // lucky-moment dialog is not on screen. In any other case the tap does
                    // nothing.
                    if (!target.binding.luckyView.hasLordeNia && !dialogShowing) {
                        target.finish()
                    }
                    TraceLog.end("initListener\$lambda\$2", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
                }
            }

            26 -> {
                target as WishListHomeBannerFragment
                TraceLog.begin(
                    "onViewCreated\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment"
                )
                val context = target.context
                TraceLog.begin("start", "com/talbetix/soulu/calvofen/wish/TVWallActivity\$Companion")
                // Builds the launch Intent from the fragment's host context, since a fragment has
                // no startActivity of its own on an activity reference here.
                val intent = Intent(context, TVWallActivity::class.java)
                context?.startActivity(intent)
                TraceLog.end("start", "com/talbetix/soulu/calvofen/wish/TVWallActivity\$Companion")
                TraceLog.end(
                    "onViewCreated\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment"
                )
            }

            27 -> {
                target as AudioChatFragment
                // Debounced with the same TimeUtils2 check as branch 25. An accepted tap requests
                // the coin list dialog for this fragment's userId.
                if (!TimeUtils2.isClickTooFast()) {
                    CoinListDialogLauncher.getCoinListDialog(target.userId)
                }
            }

            28 -> {
                target as IllegalChatDialogFragment
                // Like branches 0, 2 and 6, this branch only dismisses the dialog, allowing state
                // loss.
                target.dismissAllowingStateLoss()
            }

            else -> {
                // Every type without its own branch lands here, so such a listener must be given a
                // NewbieSeedDialogFragment target or the tap throws on this cast.
                target as NewbieSeedDialogFragment
                target.dismissAllowingStateLoss()
            }
        }
    }
}
