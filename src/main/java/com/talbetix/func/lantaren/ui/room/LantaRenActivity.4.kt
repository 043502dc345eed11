/*
 * Runs the voice room screen: it receives voice room callbacks as their delegate and accepts
 * text-send events from the input dialog and seat adapter. onDestroy tears the room down in a
 * fixed order: it leaves the room unless an exit is already under way, disposes subscriptions,
 * releases the monitor and barrage views, detaches the delegate and network callback, stops
 * reporting and the service, and resets popup and lucky-star state. onPause pauses the animation
 * view and cancels the view model's room timer.
 */
package com.talbetix.func.lantaren.ui.room

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import barrage.BarrageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.service.LantaRenService
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.service.MatchPoolService
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import dialog.RoomRecV2Dialog
import disposable.DisposableHolder
import netmonitor.NetworkStateCallback
import popup.PopupQueue
import app.room.util.LowDecibelReportHelper
import app.lantaren.RoomApi
import router.ServiceLocator
import rxutil.DisposableUtils
import seat.VoiceRoomSeatHelper
import app.util.LuckyStarManager

@Route(path = "/LantaRen/LantaRenActivity")
class LantaRenActivity : BaseActivity(),
    TRTCVoiceRoomDelegate, InputTextMsgDialog.OnTextSendListener,
    LantaRenSeatAdapter.OnTextSendListener {

    /**
     * Holds the one subscription that onDestroy disposes, unless it is already disposed.
     */
    private val disposableHolder = DisposableHolder()
    var networkCallback: NetworkStateCallback? = null
    /**
     * Lazy, so the system service is looked up only on first use. onDestroy reads it only when a
     * network callback was registered.
     */
    private val connectivityManagerLazy = lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * While this is false, onDestroy leaves the room itself, clears the cached seat list and asks
     * the match pool service to check for an interrupted match.
     */
    private var isExiting = false
    private var roomId: Long = 0L
    private var photoManager: SelectPhotoManager? = null
    private val barrageHelper = BarrageHelper(this)
    private var isBottomBarVisible = false

    private var honorDialogShown = false
    private val honorPopupQueue = PopupQueue<HonorPopupInfo>()
    /**
     * Reset to null in onDestroy together with the honor popup queue and its shown flag.
     */
    private var pendingResult: Pair<Boolean, Int>? = null

    var roomId3: String? = null
    var luckyStarInviteInfo: LuckyStarInviteInfo? = null

    override fun onDebugLog(message: String) {
        Log.i("LantaRenActivity", "onDebugLog $message")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("LantaRenActivity", "onDestroy $this")
        if (!isExiting) {
            RoomApi.exitRoom(roomId, { }, false)
            VoiceRoomSeatHelper.getInstance().cachedList?.clear()
            (ServiceLocator.getService(MatchPoolService::class.java) as? MatchPoolService)?.checkMatchInterrupt()
        }
        // The check is true both for a null holder value and for one not yet disposed. The let
        // then skips the null case.
        if (disposableHolder.disposable?.isDisposed != true) {
            disposableHolder.disposable?.let { DisposableUtils.dispose(it) }
        }

        // 程序矩阵view资源释放
        val monitorView = getViewBinding().rootContainer.findViewById<ProgramMonitorView>(getViewBinding().programMonitorStub.getInflatedId())
        monitorView?.run {
            statusDisposable?.dispose()
            rankDisposable?.dispose()
            binding.startEffectView.ג()
            binding.endEffectView.ג()
            timerDisposable?.dispose()
        }

        // 移除弹幕
        barrageHelper.barrageView?.run {
            isPlaying = false
            pendingBarrages.clear()
            shownBarrages.clear()
            removeAllViews()
            // Passing null removes every pending callback and message on this handler, so no
            // queued barrage work runs after the views are removed.
            barrageHandler.removeCallbacksAndMessages(null)
        }

        // Detached so voice room callbacks, such as onError, stop reaching this destroyed
        // activity.
        getTrtcRoom()?.removeDelegate(this)

        networkCallback?.let {
            connectivityManagerLazy.value.unregisterNetworkCallback(it)
        }
        // Reporting is stopped only while the helper is active, and its reporting flag is cleared
        // before stop is called.
        if (LowDecibelReportHelper.isActive) {
            android.util.Log.e("LowDecibelReportHelper", "onLeave")
            LowDecibelReportHelper.isReporting = false
            LowDecibelReportHelper.stop()
        }
        val mService = LantaRenService.serviceState
        stopService(Intent(this, LantaRenService::class.java))
        RoomRecV2Dialog.sendWelTips = false
        // Clears the popup state so queued honor popups are not kept after the screen is gone.
        honorPopupQueue.clear()
        honorDialogShown = false
        pendingResult = null
        LuckyStarManager.clear()
        luckyStarInviteInfo = null
    }

    override fun onError(errCode: Int, message: String) {
        Log.e("LantaRenActivity", "onError $errCode $message")
        // Either of these two codes closes the screen after a 1000 ms delay. Any other code is
        // only logged.
        if (errCode == 10010 || errCode == 10015) {
            Handler().postDelayed({
                finish()
            }, 1000L)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("LantaRenActivity", "onNewIntent $this")
    }

    override fun onPause() {
        super.onPause()
        getViewBinding().svgaImageView.apply {
            ח(false)
            ת?.onPause()
        }
        // The timer is cancelled and set to null, so later code sees that no timer is running.
        getLantaRenViewModel().run {
            roomTimer?.cancel()
            roomTimer = null
        }
    }


}
