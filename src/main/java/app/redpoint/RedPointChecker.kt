package app.redpoint

/** The check of the "me" page red point, under the names some callers use for [MeRedPoint]. */
object RedPointChecker {
    @JvmStatic
    fun showPointCheck(): Boolean = MeRedPoint.showPointCheck()

    @JvmStatic
    fun hasRedPoint(): Boolean = MeRedPoint.showPointCheck()
}
