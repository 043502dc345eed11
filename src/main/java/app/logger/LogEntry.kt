package app.logger

data class LogEntry(
    val level: LoggerLevel? = null,
    val tag: String? = null,
    val filename: String? = null,
    val func: String? = null,
    val linenum: Long? = null,
    val message: String? = null
) {
    companion object {
        /**
         * Field order must match toList: level, tag, filename, func, linenum, message. A list
         * shorter than six entries throws.
         */
        fun fromList(list: List<Any?>): LogEntry {
            // The level travels as its raw Int, and a null raw value stays null.
            val level: LoggerLevel? = (list[0] as Int?)?.let { LoggerLevel.ofRaw(it) }
            val tag = list[1] as String?
            val filename = list[2] as String?
            val func = list[3] as String?
            // Integers that fit in 32 bits arrive as Int, larger ones as Long
            val linenum = list[4].let { num -> if (num is Int) num.toLong() else num as Long? }
            val message = list[5] as String?
            return LogEntry(level, tag, filename, func, linenum, message)
        }
    }

    /** The log tag: the entry's own tag, or "Flutter" when it has none. */
    fun buildTag(): String = if (tag.isNullOrEmpty()) "Flutter" else tag

    fun toList(): List<Any?> {
        return listOf(
            level?.raw,
            tag,
            filename,
            func,
            linenum,
            message
        )
    }
}
