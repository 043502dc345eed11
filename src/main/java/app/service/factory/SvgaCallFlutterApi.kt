/*
 * Sends a url and its local path from Android to the Flutter side over a named
 * BasicMessageChannel. Each call opens a channel on the given messenger, and one
 * StandardMessageCodec, created lazily and shared by all instances, encodes both strings as one
 * list.
 */
package app.service.factory

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class SvgaCallFlutterApi(private val binaryMessenger: BinaryMessenger) {

    // Sends the url and its local path to the Flutter side over the pigeon channel.
    fun callBackPath(urlArg: String, pathArg: String, callback: (Result<Unit>) -> Unit) {
        BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.flutter_module.SvgaCallFlutterApi.callBackPath",
            codec
        ).send(listOf(urlArg, pathArg)) {
            // The reply payload is never read, so any reply is reported as success.
            callback(Result.success(Unit))
        }
    }

    companion object {
        private val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
}
