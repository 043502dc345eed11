package android.support.v4.media

import app.image.DensityUtils

/** Sizes of centred dialogs. */
object DialogSizes {

    /** The width of a dialog that leaves [marginDp] in all (half on each side) of [screenWidth]. */
    @JvmStatic
    fun dialogWidth(marginDp: Int, screenWidth: Int): Int = screenWidth - DensityUtils.dpToPx(marginDp)
}
