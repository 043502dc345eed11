package app.dispatch

import app.flutter.pigeon.ControllerImp
import app.trace.TraceLog
import app.util.IndexedFunction
import pigeon.FlutterImmortalEvent

/**
 * Merged one-argument callbacks (own code), chosen by [kind]. Kind 7: the Flutter controller's
 * NoticeEvent subscription (ControllerImp.registerBus) tells Dart with request code 1, as the
 * reconnect, sign-in and sort events send 2, 3 and 4.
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
        }
        return Unit
    }
}
