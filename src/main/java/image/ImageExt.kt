package image

import android.widget.ImageView
import util.ImageLoader
import kotlin.math.roundToInt

/** Loads the url into this view. */
fun ImageView.loadUrl(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url into this view. */
fun ImageView.loadImage(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url into this view with the placeholder and error drawables. */
fun ImageView.loadImage(url: String?, placeholder: Int, error: Int) {
    ImageLoader.loadImage(this, url, placeholder, error)
}

/** Loads the url at the given size, with the placeholder and error drawables. */
fun ImageView.loadImage(url: String?, placeholder: Int, error: Int, width: Int, height: Int) {
    if (width > 0 && height > 0) {
        app.image.ImageLoader.loadOverridden(context, url, width, height, this, placeholder, error)
    } else {
        ImageLoader.loadImage(this, url, placeholder, error)
    }
}

/** Loads the url into this view. */
fun ImageView.load(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url into this view with its corners rounded by the radius in dp. */
fun ImageView.load(url: String?, radiusDp: Int) {
    ImageLoader.load(this, url, radiusDp)
}

/** The value in dp as whole pixels of the device's display. */
val Int.dp: Int
    get() = (this * android.content.res.Resources.getSystem().displayMetrics.density).roundToInt()
