package app.crash.model

/** One thread of a crash report: its name, importance and stack frames. */
data class ThreadInfo(
    val importance: Int,
    val name: String,
    val frames: List<*>
)
