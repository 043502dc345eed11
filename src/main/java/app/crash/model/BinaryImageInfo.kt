package app.crash.model

/** One loaded binary of a crash report: where it sits, its size, name and build uuid. */
data class BinaryImageInfo(
    val baseAddress: Long,
    val size: Long,
    val name: String,
    val uuid: String?
)
