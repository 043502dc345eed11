/*
 * Looks up texts for display: strings by resource id, with or without format arguments, and number
 * texts from app.util.
 */
package util

import androidx.annotation.StringRes
import app.BaseApplication
import app.util.getShowNum as showNum

/** Resource strings and number texts (the functions of app.util's ResourceHelper file). */
object ResourceHelper {

    @JvmStatic
    fun getStr(@StringRes resId: Int): String = app.util.getStr(resId)

    @JvmStatic
    fun getStr(@StringRes resId: Int, arg: String?): String = app.util.getStr(resId, arg)

    /**
     * Formats through the application context's resources, so no activity is needed; the arguments
     * fill the string's format specifiers in order.
     */
    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String =
        BaseApplication.context.resources.getString(resId, *args)

    @JvmStatic
    fun getShowNum(value: Long): String = value.showNum()

    @JvmStatic
    fun getIntimacyShortText(value: Double?): String = app.util.getIntimacyShortText(value)
}
