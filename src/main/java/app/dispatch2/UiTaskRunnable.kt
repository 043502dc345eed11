package app.dispatch2

import androidx.lifecycle.u5d7_2
import androidx.lifecycle.viewModelScope
import coroutine.AppScope
import coroutine.CoroutineDispatchers
import coroutine.CoroutineLauncher
import app.lantaren.coroutine.RoomPageShowSuspend
import app.trace.TraceLog
import util.Analytics
import app.util.LogFileUploadUtils
import app.util.StringCryptoUtil
import util.ScreenUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.pay.GooglePayApi
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.fragment.WebViewFragment
import com.talbetix.wallet.act.PayWebActivity
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import torsavel.GlobalLayoutListener
import torsavel.MonthlyRechargePopup

/** Runs one of several small tasks on [target]; [caseId] picks which one. */
class UiTaskRunnable(
	@JvmField val target: Any?,
	@JvmField val caseId: Int
) : Runnable {
	override fun run() {
		when (caseId) {
			0 -> {
				TraceLog.beginTrace(
					u69f_2.א("", ""),
					u69f_2.א(
						"",
						""
					)
				)
				TraceLog.beginTrace(
					"checkAndUpload\$default", "com/talbetix/soulu/common/utils/LogFileUploadUtils"
				)
				TraceLog.beginTrace("checkAndUpload", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
				LogFileUploadUtils.checkAndUpload(false)
				TraceLog.endTrace("checkAndUpload", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
				TraceLog.endTrace(
					"checkAndUpload\$default", "com/talbetix/soulu/common/utils/LogFileUploadUtils"
				)
				TraceLog.endTrace(
					u69f_2.א(
						"",
						""
					), u69f_2.א(
						"",
						""
					)
				)
			}

			3 -> TUIC2CChatFragment.ڗ(target as TUIC2CChatFragment)
			4 -> {
				val viewModel = target as LantaRenViewModel
				val roomInfo = viewModel.roomInfoLiveData.value
				if (roomInfo != null && !viewModel.isMuted) {
					viewModel.isMuted = true
					val roomSystemId = roomInfo.roomSystemId.toString()
					val eventTag = viewModel.eventTag ?: "other"
					val roomTypeTag: String
					if (roomInfo.roomType == 6) {
						val gameInfo = roomInfo.gameInfo
						roomTypeTag = "${roomInfo.roomType}_${gameInfo?.id}_${gameInfo?.gameSettlementType}"
					} else {
						roomTypeTag = roomInfo.roomType.toString()
					}

					StringCryptoUtil.logReport(
						"room_page_show", roomSystemId, eventTag, null, null, null, roomTypeTag, null, null, 1976, null, null
					)
					val enterTime = LantaRenViewModel.timeMark
					if (enterTime != 0L) {
						TraceLog.beginTrace(
							"getLastEnterForegroundTime",
							"com/talbetix/soulu/common/ActivityLifecycleManager"
						)
						val lastForegroundTime = ActivityLifecycleManager.foregroundStartWallTime
						TraceLog.endTrace(
							"getLastEnterForegroundTime",
							"com/talbetix/soulu/common/ActivityLifecycleManager"
						)
						// Already entered the room after the app last came to the foreground.
						if (enterTime >= lastForegroundTime) {
							return
						}
					}

					CoroutineLauncher.launch(
						viewModel.viewModelScope,
						null,
						null,
						{ RoomPageShowSuspend() },
						3
					)
				}
			}

			5 -> {
				val activity = target as PayWebActivity?
				if (activity != null) {
					activity.binding.progressBar.setVisibility(8)
				}
			}

			6 -> {
				val fragment = target as WebViewFragment
				TraceLog.beginTrace(
					"onProgressChanged\$lambda\$0",
					"com/talbetix/soulu/common/fragment/WebViewFragment\$onViewCreated\$1"
				)
				if (fragment.getActivity() != null && fragment.binding.progressBar != null) {
					fragment.binding.progressBar?.setVisibility(8)
				}

				TraceLog.endTrace(
					"onProgressChanged\$lambda\$0",
					"com/talbetix/soulu/common/fragment/WebViewFragment\$onViewCreated\$1"
				)
			}

			7 -> (target as GooglePayApi).getBillingClient()
				.startConnection(target as GooglePayApi)

			8 -> {
				val fragment = target as WeekMonthPayChannelDialogFragment
				val binding = fragment.binding!!
				binding.recyclerView.post(u5d7_2(fragment, 10))
				val sameBinding = fragment.binding!!
				sameBinding.recyclerView.scrollToPosition(0)
			}

			9 -> {
				val popup = target as MonthlyRechargePopup
				popup.showRunnable = null
				if (!popup.released && !popup.released) {
					if (popup.contentView.getWidth() > 0 && popup.contentView.getHeight() > 0) {
						popup.showFromAnchor()
					} else {
						// Not laid out yet: show once the layout pass gives the view a size.
						val observer = popup.contentView.getViewTreeObserver()
						if (observer.isAlive()) {
							val listener = GlobalLayoutListener(popup)
							popup.pendingTask = listener
							observer.addOnGlobalLayoutListener(listener)
						}
					}
				}
			}

			10 -> (target as AudioChatFragment).binding.tvTips.setVisibility(8)
			11 -> (target as ProgramEditDialogFragment).binding.scrollView
				.fullScroll(130)

			else -> {
				val fragment = target as FootballStarFragment
				if (fragment.binding.webView.getContext() != null) {
					val topDistance = fragment.topDistance
					val webView = fragment.binding.webView
					val viewHeight = if (webView.getHeight() == 0) {
						ScreenUtils.getScreenHeight(webView.getContext())
					} else {
						webView.getHeight()
					}
					val topRatio = (topDistance ?: 0).toFloat() / viewHeight
					fragment.binding.webView.loadUrl(fragment.link + "%26topRatio=" + topRatio)
				}
			}
		}
	}
}
