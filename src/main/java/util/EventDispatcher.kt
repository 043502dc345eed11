package util

/** Click guard of the chat and gift views: see TimeUtils. */
object EventDispatcher {

    @JvmStatic
    fun isClickTooFast(): Boolean = TimeUtils.isClickTooFast()
}
