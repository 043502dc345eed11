/*
 * Defines a Flutter message codec that subclasses StandardMessageCodec and hands every read and
 * write straight to it, so values encode exactly as the standard codec encodes them.
 */
package app.flutter.encrypt

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class EncryptCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return super.readValueOfType(type, buffer)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        return super.writeValue(stream, value)
    }
}
