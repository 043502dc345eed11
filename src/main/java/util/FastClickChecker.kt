package util

/** Click guard: see TimeUtils. */
object FastClickChecker {

    @JvmStatic
    fun isClickTooFast(): Boolean = TimeUtils.isClickTooFast()
}
