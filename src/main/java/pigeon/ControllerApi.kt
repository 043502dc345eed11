/*
 * Registers the Kotlin handlers for four calls that Dart makes over Flutter message channels, one
 * channel per ControllerApi method. setUp builds each channel with the shared codec. When an
 * implementation is given, each handler reads its arguments, calls the method and replies with a
 * list holding the result at index 0, or with the list wrapError builds from a thrown Throwable.
 * Passing null clears the handler on all four channels instead.
 */
package pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface ControllerApi {
    fun getAppConfig(): String
    fun canReportBanner(bannerId: Long, localId: String, path: String): Boolean
    fun getWalletCountryCode(): String
    fun openCustomerService()

    companion object {
        // Built once on first access and shared by all four channels, so FlutterImmortalEvent
        // values can travel on them as well as standard types.
        val codec: MessageCodec<Any?> by lazy { MessageCodec2(0) }

        // Each call replaces whatever handler was set before on each of the four channel names.
        fun setUp(binaryMessenger: BinaryMessenger, api: ControllerApi?) {
            val suffix = ""
            run {
                val channel =
                    BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.flutter_immortal.ControllerApi.getAppConfig" + suffix,
                        codec
                    )
                @Suppress("UNCHECKED_CAST")
                if (api != null) {
                    // The incoming message is ignored because getAppConfig takes no arguments; a
                    // successful reply is a one-element list.
                    channel.setMessageHandler { _, reply ->
                        var wrapped: MutableList<Any?> = mutableListOf()
                        try {
                            val output = api.getAppConfig()
                            wrapped.add(0, output)
                        } catch (exception: Throwable) {
                            // Catching Throwable rather than Exception turns errors as well as
                            // exceptions into an error reply instead of letting them leave the
                            // handler.
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel =
                    BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.flutter_immortal.ControllerApi.canReportBanner" + suffix,
                        codec
                    )
                @Suppress("UNCHECKED_CAST")
                if (api != null) {
                    // The message must be a list of three values in the order bannerId, localId,
                    // path; the casts run before the try, so a wrong shape throws out of the
                    // handler rather than producing an error reply.
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // The standard codec decodes an integer that fits in 32 bits as Int and a
                        // larger one as Long, so 42 arrives as Int and becomes 42L, while
                        // 5000000000 is already a Long.
                        val bannerIdArg = args[0].let { if (it is Int) it.toLong() else it as Long }
                        val localIdArg = args[1] as String
                        val pathArg = args[2] as String
                        var wrapped: MutableList<Any?> = mutableListOf()
                        try {
                            val output = api.canReportBanner(bannerIdArg, localIdArg, pathArg)
                            wrapped.add(0, output)
                        } catch (exception: Throwable) {
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel =
                    BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.flutter_immortal.ControllerApi.getWalletCountryCode" + suffix,
                        codec
                    )
                @Suppress("UNCHECKED_CAST")
                if (api != null) {
                    channel.setMessageHandler { _, reply ->
                        var wrapped: MutableList<Any?> = mutableListOf()
                        try {
                            val output = api.getWalletCountryCode()
                            wrapped.add(0, output)
                        } catch (exception: Throwable) {
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel =
                    BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.flutter_immortal.ControllerApi.openCustomerService" + suffix,
                        codec
                    )
                @Suppress("UNCHECKED_CAST")
                if (api != null) {
                    channel.setMessageHandler { _, reply ->
                        var wrapped: MutableList<Any?> = mutableListOf()
                        try {
                            api.openCustomerService()
                            // A method with no result still replies with a one-element list
                            // holding null, so the caller sees completion as success.
                            wrapped.add(0, null)
                        } catch (exception: Throwable) {
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
