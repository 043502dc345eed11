package app.api

/** An error handed back to the Flutter side as its code, message and details. */
class ApiException(
    val code: String,
    override val message: String? = null,
    val details: Any? = null,
) : Throwable(message)
