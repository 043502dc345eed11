/*
 * Connects two Dart-side calls to a native PhotoCallHostApi implementation over Flutter basic
 * message channels. setUp registers one channel per method on the given messenger, and each
 * channel uses the shared StandardMessageCodec. Every incoming message is read as a two-element
 * list, cast to the method's argument types and passed to the implementation. The implementation
 * answers through a callback carrying a Kotlin Result, and the handler sends back either wrapError
 * of the failure or wrapResult of the value as the reply. Calling setUp with a null api removes
 * both handlers instead.
 */
package com.talbetix.soulu.common.flutter.photo

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import app.trace.TraceLog

/**
 * Generated interface from Pigeon that represents a handler of messages from Flutter.
 */
interface PhotoCallHostApi {
    /**
     * Receives the path string and the isMultiple flag sent from Dart; the reply goes out only
     * when the callback is invoked, and the Dart caller waits until then.
     */
    fun requestPath(
        path: String,
        isMultiple: Boolean,
        callback: (Result<String>) -> Unit
    )

    // 上传
    fun requestUpload(
        source: String,
        target: String,
        callback: (Result<String>) -> Unit
    )

    /**
     * Holds the shared codec and the registration function, so callers use PhotoCallHostApi.setUp
     * without an instance.
     */
    companion object {
        /** The codec used by PhotoCallHostApi.  */
        val codec: MessageCodec<Any> by lazy {
            // by lazy builds the codec once, on first access; both channels and every later setUp
            // call share that single instance.
            TraceLog.beginTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
            )
            val messageCodec = StandardMessageCodec()
            TraceLog.endTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
            )
            messageCodec
        }

        /**
         * Sets up an instance of `PhotoCallHostApi` to handle messages through the `binaryMessenger`.
         */
        fun setUp(binaryMessenger: BinaryMessenger, api: PhotoCallHostApi?) {
            TraceLog.beginTrace(
                "setUp",
                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
            )
            // The channel name has to match exactly the one the Dart side sends on; both names
            // here use ImageCallHostApi, even though this interface is PhotoCallHostApi.
            BasicMessageChannel<Any>(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_module.ImageCallHostApi.requestPath",
                codec
            )
                .let {
                    // A non-null api installs a handler and a null api clears it, so
                    // setUp(messenger, null) unregisters this method.
                    if (api != null) {
                        it.setMessageHandler { message, reply ->
                            TraceLog.beginTrace(
                                "setUp\$lambda\$3\$lambda\$2",
                                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                            )
                            // The message must be a list with a String at index 0 and a Boolean at
                            // index 1; anything else throws ClassCastException or
                            // IndexOutOfBoundsException inside the handler. For example,
                            // ["/tmp/a", true] calls requestPath("/tmp/a", true).
                            val args = message as List<Any?>
                            val pathArg = args[0] as String
                            val isMultipleArg = args[1] as Boolean
                            // The reply is sent from the callback, not when the handler returns,
                            // so the implementation can finish its work later.
                            api.requestPath(pathArg, isMultipleArg) { result ->
                                TraceLog.beginTrace(
                                    "setUp\$lambda\$3\$lambda\$2\$lambda\$1",
                                    "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                                )
                                // Failure is checked first; on success, getOrNull returns the
                                // String the implementation produced.
                                val error = result.exceptionOrNull()
                                if (error != null) {
                                    reply.reply(wrapError(error))
                                } else {
                                    reply.reply(wrapResult(result.getOrNull()))
                                }
                                TraceLog.endTrace(
                                    "setUp\$lambda\$3\$lambda\$2\$lambda\$1",
                                    "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                                )
                            }
                            TraceLog.endTrace(
                                "setUp\$lambda\$3\$lambda\$2",
                                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                            )
                        }
                    } else {
                        // Clearing the handler leaves this channel with no receiver for
                        // requestPath messages.
                        it.setMessageHandler(null)
                    }
                }
            BasicMessageChannel<Any>(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_module.ImageCallHostApi.requestUpload",
                codec
            )
                .let {
                    if (api != null) {
                        it.setMessageHandler { message, reply ->
                            TraceLog.beginTrace(
                                "setUp\$lambda\$6\$lambda\$5",
                                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                            )
                            // Same layout as requestPath, but both entries must be Strings: index
                            // 0 is the source and index 1 the target, for example ["a.jpg",
                            // "uploads/a.jpg"].
                            val args = message as List<Any?>
                            val sourceArg = args[0] as String
                            val targetArg = args[1] as String
                            // As with requestPath, the reply waits for the implementation's
                            // callback, and a failed Result goes back through wrapError.
                            api.requestUpload(sourceArg, targetArg) { result ->
                                TraceLog.beginTrace(
                                    "setUp\$lambda\$6\$lambda\$5\$lambda\$4",
                                    "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                                )
                                val error = result.exceptionOrNull()
                                if (error != null) {
                                    reply.reply(wrapError(error))
                                } else {
                                    reply.reply(wrapResult(result.getOrNull()))
                                }
                                TraceLog.endTrace(
                                    "setUp\$lambda\$6\$lambda\$5\$lambda\$4",
                                    "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                                )
                            }
                            TraceLog.endTrace(
                                "setUp\$lambda\$6\$lambda\$5",
                                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
                            )
                        }
                    } else {
                        // With a null api, requestUpload messages also lose their receiver.
                        it.setMessageHandler(null)
                    }
                }
            TraceLog.endTrace(
                "setUp",
                "com/talbetix/soulu/common/flutter/photo/PhotoCallHostApi\$Companion"
            )
        }
    }
}
