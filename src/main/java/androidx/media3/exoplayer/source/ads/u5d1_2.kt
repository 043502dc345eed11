package androidx.media3.exoplayer.source.ads

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.BaseApplication
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.BarrageLuckyGiftViewBinding
import com.talbetix.func.lantaren.share.ShareRoomToMoreAdapter
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragmentObserver
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.soulu.app.handleReferrerDetails
import app.util.LanguageHelper
import com.talbetix.soulu.mall.fragment.Mp4PreviewFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.kingja.loadsir.callback.SuccessCallback
import coroutines.CoroutineLauncher
import app.lantaren.coroutine.modifyToNormalRoom
import app.login.google.LambdaDispatcher
import app.logging.LogUtils
import app.trace.TraceLog
import app.session.UserInfoService
import app.image.NetworkUtils

/** Runs one of several small deferred tasks on [target], selected by [id]. */
class u5d1_2(val target: Any, val id: Int): Runnable {
    override fun run() {
        when (id) {
            4 -> {
                var mp4PreviewFragment = target as Mp4PreviewFragment
                TraceLog.begin("onViewCreated\$lambda\$6\$lambda\$3\$lambda\$2", "com/haflla/soulu/mall/fragment/Mp4PreviewFragment")
                mp4PreviewFragment.dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$6\$lambda\$3\$lambda\$2", "com/haflla/soulu/mall/fragment/Mp4PreviewFragment")
            }
            6 -> {
                var braraLioDialogFragment = target as BraraLioDialogFragment
                var topMargin = braraLioDialogFragment.binding.background.getHeight() * 59 / 318
                var sideMargin = braraLioDialogFragment.binding.background.getWidth() * 10 / 375
                var params = braraLioDialogFragment.binding.content.getLayoutParams() as ConstraintLayout.LayoutParams
                params.topMargin = topMargin
                var language = LanguageHelper.getLang()
                // Arabic layouts are mirrored, so the side margin moves to the right
                if (TextUtils.equals("ar", language)) {
                    params.rightMargin = sideMargin
                } else {
                    params.leftMargin = sideMargin
                }
                braraLioDialogFragment.binding.content.setLayoutParams(params)
                var iconParams = braraLioDialogFragment.binding.icon.getLayoutParams()
                iconParams.width = braraLioDialogFragment.binding.background.getWidth() * 109 / 375
                iconParams.height = braraLioDialogFragment.binding.background.getWidth() * 109 / 375
                braraLioDialogFragment.binding.icon.setLayoutParams(iconParams)
            }
            7 -> {
                var referrerDetails = target as ReferrerDetails
                TraceLog.begin(u69f_2.א("", ""), u69f_2.א("", ""))
                handleReferrerDetails(referrerDetails)
                TraceLog.end(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            8 -> {
                var lantaRenViewModel = target as LantaRenViewModel
                var roomInfoLiveData = lantaRenViewModel.roomInfoLiveData
                var roomInfo = roomInfoLiveData.value as RoomInfo?
                if (roomInfo != null) {
                    if (roomInfo.isOwner()) {
                        var roomInfo = roomInfoLiveData.value as RoomInfo?
                        if (roomInfo != null) {
                            if (roomInfo.isGameRoom()) {
                                var roomInfo = roomInfoLiveData.value as RoomInfo?
                                if (roomInfo != null) {
                                    CoroutineLauncher.launch(lantaRenViewModel.viewModelScope, null, null, { lantaRenViewModel.modifyToNormalRoom(roomInfo) }, 3)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                var function = target as Function0<*>
                TraceLog.begin("giftQueue_delegate\$lambda\$18\$lambda\$17\$lambda\$16", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                function.invoke()
                TraceLog.end("giftQueue_delegate\$lambda\$18\$lambda\$17\$lambda\$16", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            }
            10 -> {
                var selectPayCountryDialogFragment = target as SelectPayCountryDialogFragment
                selectPayCountryDialogFragment.showCallback(SuccessCallback::class.java)
            }
            11 -> {
                var welvoTiaService = target as WelvoTiaService
                var appContext = BaseApplication.context
                var isNetWorkConnected = NetworkUtils.isNetworkConnected(BaseApplication.context)
                if (!isNetWorkConnected) {
                    welvoTiaService.onMatchStopped(1, "net work lost")
                }
            }
            12 -> {
                var shareRoomToMoreFragment = target as ShareRoomToMoreFragment
                var roomInfoDelegate = shareRoomToMoreFragment.roomInfoDelegate
                var adapterDelegate = shareRoomToMoreFragment.adapterDelegate
                if (!shareRoomToMoreFragment.isAdded()) {
                    LogUtils.info("ShareRoomToMoreFragment initView but not added error")
                } else {
                    try {
                        var shareRoomToMoreAdapter = adapterDelegate.value as ShareRoomToMoreAdapter
                        var roomInfoID = shareRoomToMoreFragment.roomInfoIdDelegate.value as String?
                        if (roomInfoID == null) {
                            roomInfoID = ""
                        }
                        shareRoomToMoreAdapter.setReport(roomInfoID)
                        var adapter = adapterDelegate.value as ShareRoomToMoreAdapter
                        var roomInfo = roomInfoDelegate.value as RoomInfo?
                        adapter.roomInfo = roomInfo
                        var userInfo = UserInfoService.getUserInfo()
                        shareRoomToMoreFragment.getBinding().avatar.setHeaderUrl(userInfo?.headAvatar)
                        shareRoomToMoreFragment.getBinding().nickname.setText(userInfo?.nickName)
                        var roomNameView = shareRoomToMoreFragment.getBinding().roomNameView
                        var currentRoomInfo = roomInfoDelegate.value as RoomInfo?
                        roomNameView.setText(currentRoomInfo?.roomName)
                        var roomList = shareRoomToMoreFragment.getBinding().roomList
                        roomList.setAdapter(adapterDelegate.value as ShareRoomToMoreAdapter)
                        var linearLayoutManager = LinearLayoutManager(shareRoomToMoreFragment.requireContext(), 0, false)
                        roomList.setLayoutManager(linearLayoutManager)
                        var valueLiveData = shareRoomToMoreFragment.liveDataVm.value as LantaRenViewModel?
                        if (valueLiveData != null) {
                            var pendingLiveData = valueLiveData.roomInfoLiveData
                            if (pendingLiveData != null) {
                                var viewLifecycleOwner = shareRoomToMoreFragment.getViewLifecycleOwner()
                                var callback = LambdaDispatcher(shareRoomToMoreFragment, 22)
                                var shareRoomToMoreFragmentObserver = ShareRoomToMoreFragmentObserver(callback)
                                pendingLiveData.observe(viewLifecycleOwner, shareRoomToMoreFragmentObserver)
                            }
                        }
                        var helper = shareRoomToMoreFragment.helper
                        if (helper != null) {
                            helper.invoke(true)
                        }
                        LogUtils.info("ShareRoomToMoreFragment initView")
                    } catch (exception: Exception) {
                        var err = exception.message
                        var message = "ShareRoomToMoreFragment initView error:" + err
                        LogUtils.error(message)
                    }
                }
            }
            else -> {
                var barrageLuckyGiftViewBinding = target as BarrageLuckyGiftViewBinding
                var card = barrageLuckyGiftViewBinding.card
                var layoutDirection = card.getLayoutDirection()
                // Mirror the card in right-to-left layouts
                if (layoutDirection == 1) {
                    barrageLuckyGiftViewBinding.card.setScaleX(-1.0f)
                }
            }
        }
    }
}
