package app.io

import java.io.InputStream
import java.io.OutputStream

/** Copies everything left in this stream to [out] through an 8 KB buffer; returns the bytes copied. */
fun InputStream.copyToStream(out: OutputStream): Long {
    val buffer = ByteArray(8 * 1024)
    var total = 0L
    while (true) {
        val read = read(buffer)
        if (read < 0) break
        out.write(buffer, 0, read)
        total += read
    }
    out.flush()
    return total
}
