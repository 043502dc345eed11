/*
 * Serves Dart's key-value calls by registering, in setUp, one basic message channel per operation,
 * each named by appending the operation to a shared prefix. The handlers built by call unpack the
 * argument list and run the matching MMKVApi method. They reply with a one-element list of its
 * result, or with wrapError's list on any throw. With a null api, every channel's handler is
 * cleared.
 */
package pigeons

import app.util.LinkClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.LazyValueProvider
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import pigeon.wrapError

/**
 * Host-side key-value storage that Dart reads and writes through the MMKVApi channels. Each call
 * names the store: [userScene] true for the signed-in user's store, false for the app-wide one.
 */
interface MMKVApi {
    fun getString(key: String, userScene: Boolean): String?
    fun setString(key: String, value: String?, userScene: Boolean)
    fun getInt(key: String, userScene: Boolean): Long
    fun setInt(key: String, value: Long, userScene: Boolean)
    fun getBool(key: String, userScene: Boolean): Boolean
    fun setBool(key: String, value: Boolean, userScene: Boolean)

    companion object {
        @Suppress("UNCHECKED_CAST")
        val codec: MessageCodec<Any?> by lazy { LazyValueProvider(4).invoke() as MessageCodec<Any?> }

        /** Binds [api] to the channels; a null api removes the handlers. */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: MMKVApi?) {
            // For example, the name "getInt" binds the channel
            // dev.flutter.pigeon.flutter_immortal.MMKVApi.getInt. A null api leaves the channel
            // with no handler, so the api!! calls below run only after a non-null api was given.
            fun bind(name: String, handler: BasicMessageChannel.MessageHandler<Any?>) {
                BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_immortal.MMKVApi.$name", codec)
                    .setMessageHandler(if (api != null) handler else null)
            }
            // Catching Throwable covers failed argument casts as well as errors from the api, so
            // every call gets a reply.
            fun call(block: (List<Any?>) -> Any?) = BasicMessageChannel.MessageHandler<Any?> { message, reply ->
                val wrapped: List<Any?> = try {
                    listOf(block(message as List<Any?>))
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.reply(wrapped)
            }
            bind("getString", call { api!!.getString(it[0] as String, it[1] as Boolean) })
            // Setters yield null, so their success reply is the list [null].
            bind("setString", call { api!!.setString(it[0] as String, it[1] as String?, it[2] as Boolean); null })
            bind("getInt", call { api!!.getInt(it[0] as String, it[1] as Boolean) })
            // The value goes through Number, so an argument that arrives as either Int or Long
            // reaches setInt as Long.
            bind("setInt", call { api!!.setInt(it[0] as String, (it[1] as Number).toLong(), it[2] as Boolean); null })
            bind("getBool", call { api!!.getBool(it[0] as String, it[1] as Boolean) })
            bind("setBool", LinkClickListener(0))
        }
    }
}
