package unnamed

/** Hidden-strings decoder calls: decode nothing and return what they are given (the first argument). */
object StringAssembler {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.firstOrNull() ?: ""

    @JvmStatic
    fun build(vararg parts: String?): String = parts.firstOrNull() ?: ""
}
