package app.crash.model

/** One stack frame of a crash report thread. */
data class FrameInfo(
    val pc: Long,
    val symbol: String,
    val file: String?,
    val offset: Long,
    val importance: Int
)
