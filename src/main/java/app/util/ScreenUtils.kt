package app.util

import android.content.Context

/** Screen size and dp conversion, through [UiUtils]. */
object ScreenUtils {

    @JvmStatic
    fun getScreenHeight(context: Context): Int = UiUtils.getScreenHeight(context)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = UiUtils.getScreenWidth(context)

    @JvmStatic
    fun dp2Pix(context: Context, dp: Int): Int = UiUtils.dp2Pix(context, dp)
}
