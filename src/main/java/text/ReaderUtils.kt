/*
 * Drains the Reader until read returns -1, copying 8192 chars at a time, and returns all text.
 */
package text

import java.io.Reader
import java.io.StringWriter

fun Reader.readAll(): String {
    val sw = StringWriter()
    val buffer = CharArray(8192)
    var n = read(buffer)
    while (n >= 0) {
        sw.write(buffer, 0, n)
        n = read(buffer)
    }
    return sw.toString()
}
