package com.google.android.gms.internal.play_billing

/**
 * The code's merged helper: the analytics config service that DataReportConfig holds (made with
 * the no-argument constructor), and the banner pager helper that maps a (looping) pager position
 * onto the data list.
 */
class u5e4_2 {
    /** The page path that the NetEase collector takes: the install channel. */
    fun getPagePath(): String? = app.config.ChannelUtils.getChannel()

    companion object {
        /** The list index of pager [position] for a list of [size] items (0 for an empty list). */
        @JvmStatic
        fun ד(position: Int, size: Int): Int = if (size <= 0) 0 else Math.floorMod(position, size)
    }
}
