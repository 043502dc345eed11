package app.result

/**
 * The outcome of a host call answered to Flutter: a value, or a failure holding its exception
 * (the form Java code can build, where kotlin.Result cannot be made).
 */
class ApiResult<T>(@JvmField val value: Any?) {

    /** The value of a failed result. */
    class Failure(@JvmField val exception: Throwable)

    val isSuccess: Boolean
        get() = value !is Failure

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (value is Failure) null else value as T?

    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    companion object ApiResultCompanion {
        /** The companion under the names the Java callers read. */
        @JvmField
        val companion: ApiResultCompanion = this

        @JvmField
        val Companion: ApiResultCompanion = this

        @JvmStatic
        fun <T> success(value: T): ApiResult<T> = ApiResult(value)

        @JvmStatic
        fun <T> failure(exception: Throwable): ApiResult<T> = ApiResult(Failure(exception))
    }
}
