package model

/** Three strings that travel together, e.g. a room user's id, avatar URL and nickname. */
data class StringTriple(
    @JvmField var first: String? = null,
    @JvmField var second: String? = null,
    @JvmField var third: String? = null,
)
