/*
 * A Throwable carrying a string code, a message and untyped details.
 */
package app.flutter

class BaseInfoException(
    val code: String,
    override val message: String?,
    details: String?
) : Throwable() {
    val details: Any? = details
}
