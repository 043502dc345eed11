package com.google.android.gms.internal.play_billing

/** Banner pager helper: maps a (looping) pager position onto the data list. */
object u5e4_2 {

    /** The list index of pager [position] for a list of [size] items (0 for an empty list). */
    @JvmStatic
    fun ד(position: Int, size: Int): Int = if (size <= 0) 0 else Math.floorMod(position, size)
}
