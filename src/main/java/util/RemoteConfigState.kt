package util

import androidx.annotation.StringRes

/** Resource strings and number texts: see ResourceHelper. */
object RemoteConfigState {

    @JvmStatic
    fun getStr(@StringRes resId: Int): String = ResourceHelper.getStr(resId)

    @JvmStatic
    fun getShowNum(value: Long): String = ResourceHelper.getShowNum(value)
}
