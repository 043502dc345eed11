package app.crash.model

import java.nio.charset.Charset

/** The text encoding of crash report fields. */
object ReportEncoding {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8
}
