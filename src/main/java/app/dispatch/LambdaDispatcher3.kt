package app.dispatch

import android.text.TextUtils
import app.call.join.CallJoinCallback
import app.call.starter.CallManager
import app.flutter.pigeon.ControllerImp
import app.image.JsonUtils
import app.trace.TraceLog
import app.util.IndexedFunction
import pigeon.FlutterImmortalEvent
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.soulu.common.data.CallMaterData
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

/**
 * Merged one-argument callbacks (own code), chosen by [kind]. Kind 7: the Flutter controller's
 * NoticeEvent subscription (ControllerImp.registerBus) tells Dart with request code 1, as the
 * reconnect, sign-in and sort events send 2, 3 and 4. Kind 20: WelvoTiaService's C2cCallEvent observer: a match
 * call (type 2) that comes while the float holds the matching (type 4) is accepted, and CallJoinCallback opens the
 * chat with the float's refer, starter flag and source.
 */
class LambdaDispatcher3(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> {
                val controller = target as ControllerImp
                TraceLog.beginTrace("registerBus\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                controller.messengerApi.send(FlutterImmortalEvent(1L), IndexedFunction(0))
                TraceLog.endTrace("registerBus\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            20 -> {
                val service = target as WelvoTiaService
                val event = value as C2cCallEvent
                val callData = JsonUtils.fromJson(event.msg, CallMaterData::class.java)
                if (service.callData?.floatType == 4 && callData != null && callData.type == 2
                    && !TextUtils.isEmpty(event.id) && callData.isValid() && !CallManager.isInCall()
                ) {
                    CallManager.acceptSignalingInvite(event, CallJoinCallback(callData, service, event))
                }
            }
        }
        return Unit
    }
}
