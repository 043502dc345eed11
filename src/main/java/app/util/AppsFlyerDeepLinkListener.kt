package app.util

import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.firebase.perf.FirebasePerfRegistrar
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageGuildInviteHolder
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import app.trace.TraceLog
import components.SessionRequest
import components.TaskListener
import functions.ComponentHolder
import unnamed.StringAssembler
import java.util.ArrayList

class AppsFlyerDeepLinkListener() : DeepLinkListener, Consumer<Any>, V2TIMCompleteCallback<Any>,
    ComponentHolder, TaskListener<Any>, TRTCVoiceRoomCallback.ActionCallback {

    constructor(owner: Any?) : this()

    companion object {
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, text: String?, number: Int): String {
            builder.append(text)
            builder.append(number)
            return builder.toString()
        }

        @JvmStatic
        fun joinWithComma(list: ArrayList<*>): String {
            val builder = StringBuilder()
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next() as CharSequence?)
                    if (!iterator.hasNext()) {
                        break
                    }
                    builder.append(",")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun appendNumbersWithSuffixes(
            first: Int,
            second: Int,
            firstSuffix: String?,
            secondSuffix: String?,
            builder: StringBuilder
        ) {
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }

    override fun accept(any: Any) {
        (any as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }

    override fun onCallback(code: Int, msg: String?) {
        AudioChatFragment.handleActionCallback(code, msg)
    }

    override fun onComplete(code: Int, desc: String?, any: Any?) {
        MessageGuildInviteHolder.Companion.א(code, desc, any as V2TIMMessage)
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        TraceLog.beginTrace("initAppFlyer\$lambda\$14", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
        val deepLinkObj = deepLinkResult.deepLink
        Log.d("ReferrerSDKHelper", "AppFlyer subscribeForDeepLink deepLinkValue=${deepLinkObj}")
        if (deepLinkObj != null) {
            val deepLinkValue = deepLinkObj.deepLinkValue
            Log.d(
                "ReferrerSDKHelper",
                "AppFlyer subscribeForDeepLink deepLinkValue=${deepLinkValue}"
            )
            DeepLinkHelper.trackDeepLink(deepLinkValue, null)
            DeepLinkHelper.setUserAuid(deepLinkValue, "appsFlyer")
        } else {
            Log.d("ReferrerSDKHelper", "AppFlyer subscribeForDeepLink deepLinkObj is null ")
        }
        TraceLog.endTrace("initAppFlyer\$lambda\$14", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
    }

    override fun run() {
        val tag = SplashActivity.TAG
        TraceLog.endTrace(
            StringAssembler.build(
                "",
                "",
                u69f_2.א("", ""),
                "",
                ""
            ),
            u69f_2.א("", "")
        )
    }

    override fun getComponents(request: SessionRequest): Any {
        return FirebasePerfRegistrar.א(request)
    }
}
