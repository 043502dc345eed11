/*
 * Dispatches one of several deferred UI tasks by the integer kind in ן, casting נ and ס to the
 * types that kind expects and acting on them when run() is called. Kind 2 handles a game result
 * response: it either builds and shows a one-time share dialog on the game activity or lets the
 * activity finish. Kind 3 inflates and shows a reward popup on a wallet screen at most once, and
 * kind 4 launches a popup timer coroutine inside a begin/end trace pair. Every other kind sizes
 * and expands a bottom sheet around a room fragment's root view.
 */
package androidx.media3.exoplayer.drm

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.game.ClickHandler
import com.talbetix.game.GameActivity
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.data.PopInfo
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuicore.util.ScreenUtil
import coroutine.CoroutineLauncher
import coroutine.ScopeProvider
import app.helper.FreePopupHelper
import app.helper.FreePopupTimerCoroutine
import app.game.model.GameResultModel
import torsavel.MonthlyRechargePopup
import app.trace.TraceLog

// Runs the deferred task chosen by ן on target נ with argument ס.
class u5de_2(
    @JvmField val ן: Int,
    @JvmField val נ: Any?,
    @JvmField val ס: Any?
) : Runnable {

    override fun run() {
        // Each branch casts נ and ס without checking, so a kind paired with the wrong arguments
        // fails with ClassCastException only when the task runs.
        when (ן) {
            // Kinds 0 and 1 were media3's own lambdas (OfflineLicenseHelper, BasePreloadManager),
            // made only inside the library, and kind 5 Firebase's thread factory lambda: nothing in
            // the app creates them.
            2 -> {
                val activity = נ as GameActivity
                // ס may be null, and a null result goes to the same finish path as an unsuccessful
                // one.
                val result = ס as ResponseEntity<*>?
                activity.setLoadingVisible(false)
                if (result != null && result.isSuccess()) {
                    val body = result.body
                    // A successful response without a body or without an achievementId is treated like a
                    // failure: the exit is confirmed and the activity closes instead of showing
                    // the dialog.
                    if (body != null && (body as GameResultModel).achievementId != null) {
                        // The model is stored on the activity, and the binding below reads it back
                        // from that field.
                        activity.shareController = result.body as GameResultModel
                        // The exitDialogShown flag limits the dialog to one showing per activity.
                        // If the dialog was already shown or the activity is finishing, this
                        // branch does nothing at all, including not calling finish().
                        if (!activity.exitDialogShown && !activity.isFinishing) {
                            activity.exitDialogShown = true
                            val view = LayoutInflater.from(activity)
                                .inflate(R.layout.dialog_game_exit_confirm, null)
                            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                            dialog.setContentView(view)
                            // Back presses and outside touches do not dismiss the dialog; only the
                            // listeners attached below react to input.
                            dialog.setCancelable(false)
                            activity.dialog = dialog
                            activity.screenshotView = view.findViewById<View>(com.appsflyer.R.id.content)
                            // The status bar stays hidden over the full-screen dialog theme.
                            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            // Each field below is bound only when it is non-empty or non-null, so
                            // missing data leaves the layout's default content in place.
                            val model = activity.shareController
                            if (model != null) {
                                val avatarView = view.findViewById<CircleImageView>(R.id.headAvatar)
                                if (!model.headAvatar.isNullOrEmpty()) {
                                    Log.d("GameActivity", "bindDataToDialog headAvatar:" + model.headAvatar)
                                    Glide.with(activity).load(model.headAvatar).into(avatarView)
                                }
                                val iconView = view.findViewById<ImageView>(R.id.game_icon)
                                if (!model.gameIcon.isNullOrEmpty()) {
                                    Glide.with(activity).load(model.gameIcon).into(iconView)
                                }
                                val nameView = view.findViewById<ImageView>(R.id.game_name)
                                if (!model.gameName.isNullOrEmpty()) {
                                    // gameName is loaded by Glide into an ImageView, so it is
                                    // treated as an image source rather than shown as text.
                                    Glide.with(activity).load(model.gameName).into(nameView)
                                }
                                val nickView = view.findViewById<TextView>(R.id.nick_name)
                                if (!model.nickname.isNullOrEmpty()) {
                                    nickView.setText(model.nickname)
                                }
                                val rewardView = view.findViewById<TextView>(R.id.game_reward)
                                if (model.awards != null) {
                                    // awards is shown through toString(), so its text form depends
                                    // on the type the model declares for it.
                                    rewardView.setText(model.awards.toString())
                                }
                            }
                            view.findViewById<ImageView>(R.id.iv_close)
                                .setOnClickListener(ClickHandler(0, activity, dialog))
                            view.findViewById<View>(R.id.btn_share)
                                .setOnClickListener(ItemClickListener(0, activity, view))
                            dialog.show()
                            // The show event is reported only after dialog.show(), with the game
                            // id as extra1.
                            ReportBuilder().eventName("game_popup_show").label("GameShare2Moments")
                                .extra1(activity.gameId).send()
                        }
                    } else {
                        // Both the missing-body path and the failed-response path set
                        // finishAllowed to true before calling finish().
                        activity.finishAllowed = true
                        activity.finish()
                    }
                } else {
                    activity.finishAllowed = true
                    activity.finish()
                }
            }
            3 -> {
                val activity = נ as WalletActivityV6
                val popData = ס as PopInfo
                // The destroyed check keeps a late-running task away from a dead activity, and
                // rewardPopupShown keeps the popup from being built twice.
                if (!activity.isDestroyed && !activity.rewardPopupShown) {
                    val stubView = activity.binding.popupStub.inflate()
                    // rewardPopupShown is set only after inflation returns a view, so a null
                    // result leaves a later run free to try again.
                    if (stubView != null) {
                        val container = activity.binding.rewardPopupContainer
                        val mainView = activity.binding.growthBenefit
                        val popup = MonthlyRechargePopup(container, stubView, mainView)
                        // The pending callback captures both the activity and the popup and runs a
                        // LambdaDispatcher built from them each time it is invoked.
                        popup.pendingCallback = { LambdaDispatcher(activity, popup).invoke() }
                        activity.rewardPopup = popup
                        // The popup is filled with the data first, then prepareShow is called
                        // through the activity's field.
                        popup.populate(popData)
                        activity.rewardPopup?.prepareShow()
                        activity.rewardPopupShown = true
                    }
                }
            }
            4 -> {
                val entry = נ as String
                val helper = ס as FreePopupHelper
                // The two strings only label the trace pair that surrounds the launch.
                val showKey = "startFreePopupTimer\$lambda\$4"
                val keyHolder = "com/talbetix/soulu/common/helper/FreePopupHelper"
                TraceLog.beginTrace(showKey, keyHolder)
                val scope = ScopeProvider.getScope()
                // The launched block captures the entry and the helper and runs the timer
                // coroutine with them.
                CoroutineLauncher.launch(scope, null, null) {
                    FreePopupTimerCoroutine(entry, helper).run()
                }
                TraceLog.endTrace(showKey, keyHolder)
            }
            else -> {
                val container = נ as RoomEffectFragment
                // A null sheet skips every behavior call, but the root's layout height is still
                // set below.
                val sheet = ס as BottomSheetDialog?
                val measured = container.binding.root.measuredHeight
                val anchor = container.binding.root
                val lp = anchor.layoutParams
                // The sheet may take at most three quarters of the screen height.
                val maxH = ScreenUtil.getScreenHeight(container.getContext()).toFloat() * 0.75f
                // For a 2000 px screen the cap is 1500. Content measured at 1200 keeps 1200 for
                // both the peek height and the layout height, while content at 1800 is cut to
                // 1500.
                if (measured < maxH) {
                    sheet?.behavior?.setPeekHeight(measured)
                    // The root's layout params are changed in place so the view height matches the
                    // peek height.
                    lp.height = measured
                } else {
                    sheet?.behavior?.setPeekHeight(
                        (ScreenUtil.getScreenHeight(container.getContext()).toFloat() * 0.75f).toInt()
                    )
                    lp.height = (ScreenUtil.getScreenHeight(container.getContext()).toFloat() * 0.75f).toInt()
                }
                // The sheet opens fully at the height chosen above.
                sheet?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
