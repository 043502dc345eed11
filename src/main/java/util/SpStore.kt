package util

/** Compiled-code helpers: filling a name-to-drawable map, and appending parts to a builder. */
object SpStore {

    /** Puts two entries: the first key to the first id and the second key to the second id. */
    @JvmStatic
    fun putIntPair(firstId: Int, map: MutableMap<String, Int>, firstKey: String, secondId: Int, secondKey: String) {
        map[firstKey] = firstId
        map[secondKey] = secondId
    }

    @JvmStatic
    fun appendValues(builder: StringBuilder, vararg parts: Any?): StringBuilder {
        for (part in parts) builder.append(part)
        return builder
    }
}
