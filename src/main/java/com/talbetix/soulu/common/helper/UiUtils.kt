package com.talbetix.soulu.common.helper

import android.content.Context

/** Unit conversions for layout code. */
object UiUtils {
    /** [px] pixels in dp, rounded. */
    @JvmStatic
    fun px2dip(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
