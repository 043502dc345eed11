package unnamed

/** Hidden-strings decoder call: decodes nothing and returns what it is given (the first argument). */
object OutlinedStrings {
    @JvmStatic
    fun resolve(vararg parts: String?): String = parts.firstOrNull() ?: ""
}
