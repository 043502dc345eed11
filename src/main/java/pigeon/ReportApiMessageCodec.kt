/*
 * Message codec with no custom types: reading and writing both go straight to
 * StandardMessageCodec, so only standard values are supported.
 */
package pigeon

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ReportApiMessageCodec : StandardMessageCodec() {

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return (super.readValueOfType(type, buffer))
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        super.writeValue(stream, value)
    }
}
