/*
 * Lets LogEntry values cross the Flutter channel: writing emits type byte 128 followed by the
 * entry's field list, and reading maps that byte back through LogEntry.fromList.
 */
package app.logger

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The codec used by LoggerApi. */
object LoggerApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      128.toByte() -> {
        // A payload that is not a list decodes to null.
        return (readValue(buffer) as? List<Any>)?.let {
          LogEntry.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override  fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is LogEntry -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
