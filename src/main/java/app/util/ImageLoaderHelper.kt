package app.util

import android.widget.ImageView
import com.talbetix.soulu.R

/** Last run time of each throttled receiver, by hash code (see [throttle]). */
object TimeMap {
    @JvmField
    val map = HashMap<Int, Long>()
}

/**
 * Image loading and number text for screens, over the ImageView extensions in ImageLoader.kt.
 * Placeholder arguments that are not resource ids (0 or small flag values) mean the default
 * placeholder.
 */
object ImageLoader {

    private fun res(id: Int): Int = if (id >= 0x01000000) id else R.drawable.ic_default

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, url: String?, placeHolder: Int = 0, errorHolder: Int = 0) {
        view?.loadLogo(url, res(placeHolder), res(errorHolder))
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, url: String?, placeHolder: Int = 0, errorHolder: Int = 0) =
        load(view, url, placeHolder, errorHolder)

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(view: ImageView?, url: String?, placeHolder: Int = 0, errorHolder: Int = 0) =
        load(view, url, placeHolder, errorHolder)

    @JvmStatic
    fun loadLogo(view: ImageView?, url: String?, placeHolder: Int, errorHolder: Int) =
        load(view, url, placeHolder, errorHolder)

    @JvmStatic
    fun loadSized(view: ImageView?, url: String?, width: Int, height: Int) {
        view?.loadLogoWithFixedSize(url, imageWidth = width, imageHeight = height)
    }

    /** Grouped with commas, at most two decimals, e.g. 1234567.5 gives "1,234,567.5". */
    @JvmStatic
    fun moneyFormat(value: Number?): String = value.moneyFormat()

    /** Runs [block] unless it ran for [target] less than [time] ms ago. */
    @JvmStatic
    fun throttle(target: Any, time: Long, block: () -> Unit) = target.throttle(time, block)
}

/** Loads [url] into this view; placeholders that are not resource ids mean the default one. */
fun ImageView.load(url: String?, placeHolder: Int = 0, errorHolder: Int = 0) =
    ImageLoader.load(this, url, placeHolder, errorHolder)

fun ImageView.loadImage(url: String?, placeHolder: Int = 0, errorHolder: Int = 0) =
    ImageLoader.load(this, url, placeHolder, errorHolder)
