package app.flutter.pigeon

import io.flutter.plugin.common.BinaryMessenger
import pigeon.FlutterControllerApi
import pigeon.FlutterImmortalEvent

/** Sends host events to Dart over the controller's notify channel. */
class ControllerApiMessenger(binaryMessenger: BinaryMessenger) {

    private val api = FlutterControllerApi(binaryMessenger)

    fun send(event: FlutterImmortalEvent, callback: (Result<FlutterImmortalEvent?>) -> Unit) {
        api.notify(event, callback)
    }
}
