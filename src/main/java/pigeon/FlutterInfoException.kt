/*
 * Carries the code, message and details of a Flutter channel error as a throwable.
 */
package pigeon

class FlutterInfoException(
    val code: String,
    override val message: String?,
    val details: Any?
) : Throwable()
