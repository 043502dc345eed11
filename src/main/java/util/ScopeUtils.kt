package util

/** Runs the function with the value (the compiled form of `value.run(block)`). */
object ScopeUtils {

    @JvmStatic
    fun <T, R> runWith(value: T, block: (T) -> R): R = block(value)
}
