package pigeon

/** 通知Flutter */
data class FlutterImmortalEvent(
    val type: Long? = null
) {
    companion object {
        /**
         * Index 0 holds type; it may be an Int, a Long or null.
         */
        fun fromList(list: List<Any?>): FlutterImmortalEvent {
            return FlutterImmortalEvent(
                list[0].let { if (it is Int) it.toLong() else it as Long? }
            )
        }
    }

    /**
     * Field order must match fromList.
     */
    fun toList(): List<Any?> {
        return listOf(
            type,
        )
    }
}
