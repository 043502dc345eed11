/*
 * Extends StandardMessageCodec so one class can cross the channel. writeValue tags a
 * FlutterImmortalEvent and writes its toList output, and readValueOfType turns that tagged list
 * back into an event through fromList. Every other value and type byte goes to the standard codec
 * unchanged.
 */
package pigeon

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Kind 0 also encodes [FlutterImmortalEvent] as type 129; any other kind only uses the standard types. */
class MessageCodec2(
    val kind: Int,
) : StandardMessageCodec() {

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (kind) {
            0 -> run {
                when (type) {
                    129.toByte() -> {
                        // If the value after the tag is not a list, the read yields null rather
                        // than an event.
                        return (readValue(buffer) as? List<Any?>)?.let {
                            FlutterImmortalEvent.fromList(it)
                        }
                    }

                    else -> (super.readValueOfType(type, buffer))
                }
            }

            else -> run {
                (super.readValueOfType(type, buffer))
            }
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (kind) {
            0 -> run {
                when (value) {
                    is FlutterImmortalEvent -> {
                        stream.write(129)
                        // This recursive call writes the list with standard tags, so an event with
                        // type 7 becomes byte 129 followed by a one-element list holding 7.
                        writeValue(stream, value.toList())
                    }

                    else -> super.writeValue(stream, value)
                }
            }

            else -> run {
                super.writeValue(stream, value)
            }
        }
    }
}
