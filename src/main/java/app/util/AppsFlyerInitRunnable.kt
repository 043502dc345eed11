package app.util

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.mall.MallActivity
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import app.trace.TraceLog
import tracking.AppsFlyerInAppNetListener

class AppsFlyerInitRunnable(@JvmField val target: Any?, @JvmField val taskId: Int) :
    Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                var context = target as Context
                TraceLog.beginTrace(
                    "initAppFlyer\$lambda\$15",
                    "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
                )
                var requestContextType = "application"
                val topActivity = ActivityLifecycleManager.getTopActivity()
                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                    context = topActivity
                    requestContextType = "activity:${context.javaClass.simpleName}"
                }
                Log.i("ReferrerSDKHelper", "AppFlyer start context=$requestContextType")
                AppsFlyerLib.getInstance()
                    .start(context, "YOUR_APPSFLYER_DEV_KEY", AppsFlyerInAppNetListener())
                TraceLog.endTrace(
                    "initAppFlyer\$lambda\$15",
                    "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
                )
            }

            1 -> (target as PreloadMediaSource).releasePreloadMediaSource()
            // Room's query-callback lambda (QueryInterceptorStatement is internal to Room, which
            // runs that lambda itself); nothing here can reach it. Kind 3 was AppsFlyer's own
            // lambda, which nothing in the app creates; the library runs its own.
            2 -> Unit
            4 -> MessageAdapter.ב(target as MessageAdapter)
            5 -> {
                target as AlphaPlayerController

                TraceLog.beginTrace(
                    "startPlay\$lambda\$5",
                    "com/talbetix/soulu/common/player/AlphaPlayerController"
                )
                target.playListener?.onStartPlay()
                TraceLog.endTrace(
                    "startPlay\$lambda\$5",
                    "com/talbetix/soulu/common/player/AlphaPlayerController"
                )
            }

            6 -> {
                val view = target as View

                TraceLog.beginTrace(
                    "updatePeekHeight\$lambda\$122",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                val bottomSheet = view.parent as? View
                if (bottomSheet == null) {
                    TraceLog.endTrace(
                        "updatePeekHeight\$lambda\$122",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    return
                }

                val params =
                    bottomSheet.layoutParams as? CoordinatorLayout.LayoutParams
                if (params == null) {
                    TraceLog.endTrace(
                        "updatePeekHeight\$lambda\$122",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    return
                }

                val behavior = params.behavior as? BottomSheetBehavior<*>
                if (behavior == null) {
                    TraceLog.endTrace(
                        "updatePeekHeight\$lambda\$122",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    return
                }

                behavior.peekHeight = view.measuredHeight
                TraceLog.endTrace(
                    "updatePeekHeight\$lambda\$122",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }

            7 -> {
                val activity: BaseActivity = target as MallActivity

                TraceLog.beginTrace(
                    "onCreate\$lambda\$12\$lambda\$11\$lambda\$8",
                    "com/talbetix/soulu/mall/MallActivity"
                )
                activity.showCallBack(SuccessCallback::class.java)
                TraceLog.endTrace(
                    "onCreate\$lambda\$12\$lambda\$11\$lambda\$8",
                    "com/talbetix/soulu/mall/MallActivity"
                )
            }

            else -> (target as RoomMsgFragment).updateChatVisibility()

        }
    }

}
