package util

/** Click guard: see ClickUtils. */
object ClickGuard {

    @JvmStatic
    fun isFastClick(): Boolean = ClickUtils.isFastClick()
}
