package imagesize

import android.content.res.Resources

/**
 * Bounds for decoding the gift banners' background images: the screen's size, so an image is
 * never decoded larger than the screen can show.
 */
object ImageSizeHelper {
    val width: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
