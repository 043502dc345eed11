/*
 * Extends StandardMessageCodec so that FlutterEvent values can cross the platform channel. Writing
 * and reading mirror each other, with each side handling the event as its list form.
 */
package app.flutter

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// Type tag 129 marks a FlutterEvent encoded as a list.
object  BaseControllerCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
        when (type) {
            (129).toByte() -> { 
                (readValue(buffer) as? List<Any?>)?.let {
                    FlutterEvent.fromList(it)
                }
            }
            else -> super.readValueOfType(type, buffer)
        }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is FlutterEvent -> {
                stream.write(129)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
