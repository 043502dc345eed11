/*
 * Error type that carries a code, a message and free-form details.
 */
package app.service.factory

class SvgaException(
    val code: String,
    override val message: String?,
    val details: Any?
) : Throwable()
