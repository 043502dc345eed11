package app.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.BaseApplication

/** The functions of ResourceHelper.kt, under the object name callers use. */
object ResourceHelper {

    @JvmStatic
    fun getStr(@StringRes resId: Int): String = app.util.getStr(resId)

    @JvmStatic
    fun getStr(@StringRes resId: Int, arg: String?): String = app.util.getStr(resId, arg)

    @JvmStatic
    fun getString(@StringRes resId: Int): String = app.util.getStr(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String =
        BaseApplication.context.getString(resId, *args)

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = app.util.getColor(colorRes)

    /** A count as short text (see Long.getShowNum); null counts as 0. */
    @JvmStatic
    fun getShowNum(value: Number?): String = (value?.toLong() ?: 0L).getShowNum()
}
