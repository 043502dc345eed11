/*
 * Shows a mic invitation for the user in userInfo, with avatar, nickname, level mark and age, and
 * a countdown taken from RemoteConfig.inviteOnMicCountDown. show() sets userInfo and
 * inviteCallback before showing, and onCreateDialog then calls initView, which needs userInfo set.
 * Accepting through titleText and cancelling each send an "invite_onmic_response" report through
 * the callback's activity, marked "accept" or "user_return". The countdown subscription is kept in
 * a field that is disposed before a new timer starts and again in onDestroyView.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.talbetix.func.lantaren.ui.room.InviteCallback
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.databinding.DialogInviteMicV3Binding
import com.tencent.mars.xlog.Log
import app.config.RemoteConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ui.usermark.UserMarkHelper
import app.image.DensityUtils
import app.ui.click.ClickActionListener
import app.ui.click2.LambdaDispatcher3

class RoomInviteV3Dialog : TopDialogFragment() {
    val binding by lazy { DialogInviteMicV3Binding.inflate(LayoutInflater.from(requireContext())) }
    /**
     * Holds the running countdown subscription so it can be stopped before being replaced and when
     * the view is destroyed.
     */
    private var disposable: Disposable? = null
    var userInfo: UserSimpleInfoVO? = null
    var inviteCallback: InviteCallback? = null
    /**
     * starTimer overwrites this with the remote countdown, and both reports send it as
     * actionParam.
     */
    var inviteDuration: Long = 8

    /**
     * onCancel runs when the dialog is cancelled, for example by back press, and not on dismiss().
     * The accept path, which calls dismiss(), therefore does not also send the "user_return"
     * report.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        inviteCallback?.let {
            ReportBuilder().eventName("invite_onmic_response")
                .itemId(it.activity.roomId.toString())
                .refer(it.activity.lantaRenViewModel.refer)
                .extra(if (it.isAuto) "auto" else "active")
                .extra1("user_return")
                .actionParam(inviteDuration.toString())
                .send()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { initView() }
    }

    private fun initView() {
        // Without userInfo the method returns here, so no views are bound, no click listeners are
        // set and the countdown never starts.
        val userInfo = this.userInfo ?: return

        // User item
        binding.run {
            headerView.run {
                strokeColor = Color.parseColor("#33FFFFFF")
                strokeWidth = DensityUtils.dpToPx(3).toFloat()
                setHeaderUrl(userInfo.headAvatar)
                setEffectsUrl(userInfo.effectsUrl)
            }

            descriptionText.text = userInfo.nickName
            includedItem.run {
                UserMarkHelper.bindMark(
                    this,
                    userInfo.levelUrl,
                )
                // The mark is bound before the container visibility is set, and the container is
                // hidden when levelUrl is null or empty.
                root.isVisible = !TextUtils.isEmpty(userInfo.levelUrl)

                newIcon.isVisible = false

                // A missing age is passed on as 0.
                UserMarkHelper.bindAge(
                    binding = ageItem,
                    sex = userInfo.gender,
                    age = userInfo.age?.toInt() ?: 0
                )
            }
        }

        // Button
        binding.iconImage.setOnClickListener(ClickActionListener(this, 9))
        binding.titleText.setOnClickListener {
            inviteCallback?.let {
                ReportBuilder().eventName("invite_onmic_response")
                    .itemId(it.activity.roomId.toString())
                    .refer(it.activity.lantaRenViewModel.refer)
                    .extra(if (it.isAuto) "auto" else "active")
                    .extra1("accept")
                    .actionParam(inviteDuration.toString())
                    .send()
                // The callback accepts before the dialog is dismissed. Without a callback, no
                // report is sent and the click still dismisses.
                it.accept()
            }
            dismiss()
        }
        // The title shows the configured countdown seconds through the invite_mic1 format string.
        binding.titleText.text = context?.getString(R.string.invite_mic1,
            RemoteConfig.inviteOnMicCountDown
                .toString())

        // Star timer
        starTimer()
    }

    private fun starTimer() {
        inviteDuration = RemoteConfig.inviteOnMicCountDown

        // With a countdown of 8, interval ticks 0 to 8 one second apart and take keeps nine
        // values. map turns them into 8, 7 and so on down to 0, with the first value arriving
        // after one second. Each value is handed to LambdaDispatcher3 on the main thread.
        val duration = RemoteConfig.inviteOnMicCountDown

        // Disposing the previous subscription first means a repeated call does not leave two
        // timers running.
        disposable?.dispose()
        // Emits the remaining seconds, from duration down to 0
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(duration + 1)
            .map { duration - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { LambdaDispatcher3(this, 8).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks so that no countdown value reaches views after they are destroyed.
        disposable?.dispose()
        Log.i("RoomInviteV3Dialog", "onDestroyView: userId=${userInfo?.userId}")
    }

    override fun checkScene(): Boolean {
        // Compares the top activity's class name with LantaRenActivity. The result is false when
        // there is no top activity.
        return ActivityLifecycleManager.getTopActivity()?.javaClass?.name == LantaRenActivity::class.java.name
    }

    override fun getContentLayout(): ConstraintLayout = binding.rootLayout

    companion object {
        /** Invites [userInfo] onto a mic of the room; [inviteCallback] is the room's side of it. */
        @JvmStatic
        fun show(manager: androidx.fragment.app.FragmentManager, userInfo: UserSimpleInfoVO?, inviteCallback: InviteCallback?) {
            // The fields are set inside apply, before show, so they are already present when
            // onCreateDialog calls initView.
            RoomInviteV3Dialog().apply {
                this.userInfo = userInfo
                this.inviteCallback = inviteCallback
            }.show(manager, "RoomInviteV3Dialog")
        }
    }
}
