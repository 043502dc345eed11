package pigeon

/** 通知Flutter */
data class FlutterImmortalEvent(
    val type: Long? = null
) {
    companion object {
        /**
         * Index 0 holds type; it must already be a Long or null.
         */
        fun fromList(list: List<Any?>): FlutterImmortalEvent {
            return FlutterImmortalEvent(
                (list[0] as Long?)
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
