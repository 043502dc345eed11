/*
 * An event with a numeric type and an optional string map. It converts to and from the positional
 * list [type, params] that the codec writes and reads.
 */
package app.flutter

data class FlutterEvent (
    val type: Long,
    val params: Map<String, String>?
) {
    companion object {
        fun fromList(__pigeon_list: List<Any?>): FlutterEvent {
            // Small numbers may arrive as Int instead of Long.
            val type = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long }
            val params = __pigeon_list[1] as Map<String, String>?
            return FlutterEvent(type, params)
        }
    }

    fun toList(): List<Any?> = listOf(type, params)
}
