package app.util

import app.notify.NotificationManager2
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.tencent.mars.xlog.Log
import pigeon.FlutterImmortalEvent as ControllerRequest

class ResultCallback(val ordinal: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (ordinal) {
            0 -> {
                val afEnable = p1 as Int
                val shouldInit = synchronized(ReferrerSDKHelper.lock) {
                    ReferrerSDKHelper.isFetchingConfig = false
                    ReferrerSDKHelper.isConfigFetched = true
                    ReferrerSDKHelper.useAdjust = afEnable != 1
                    ReferrerSDKHelper.initRequested && !ReferrerSDKHelper.isInitialized
                }
                Log.i("ReferrerSDKHelper", "fetch config finish af_enbale=$afEnable useAdjust=${ReferrerSDKHelper.useAdjust}")
                if (shouldInit) {
                    ReferrerSDKHelper.initSdk()
                }
            }
            1 -> {
                MainActivity.shouldHandleDeepLink = true
            }
            2 -> { p1 as Boolean
                // FamilyUserSettingFragment's set-member result lambda, which has an empty body.
                return Unit
            }
            3 -> {
                (p1 as ResponseEntity<List<TalkTalkNotification>>?)?.let {
                    val data = it.body
                    if (data != null) for (msg in data) {
                        NotificationManager2.dispatchMsg(msg.copy(isPull = true))
                    }
                }
            }
            4 -> {
            }
            5 -> { p1 as Result<ControllerRequest?>
                Log.i("sendFlutterMessage", "发送结果：${p1.getOrNull()}")
            }
        }
        return Unit
    }

}
