package support

/** Hidden-strings decoder call: decodes nothing and returns what it is given (the first argument). */
object TextConcat {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): String = a ?: ""
}
