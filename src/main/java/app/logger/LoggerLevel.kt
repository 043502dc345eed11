package app.logger

/** The level of a log entry from Flutter; it travels as its [raw] index. */
enum class LoggerLevel(val raw: Int) {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    FATAL(5);

    companion object {
        /** The level with this raw index, or null for an unknown one. */
        fun ofRaw(raw: Int): LoggerLevel? = values().firstOrNull { it.raw == raw }
    }
}
