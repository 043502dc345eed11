package util

import android.widget.ImageView

/** Loads the url into this view. */
fun ImageView.load(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url into this view. */
fun ImageView.loadImage(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url into this view with its corners rounded by the radius in dp. */
fun ImageView.loadImage(url: String?, radiusDp: Int) {
    ImageLoader.load(this, url, radiusDp)
}

/** Loads the url into this view with the placeholder and error drawables. */
fun ImageView.loadImage(url: String?, placeholder: Int, error: Int) {
    ImageLoader.loadImage(this, url, placeholder, error)
}

/** Loads the url into this view. */
fun ImageView.setImageUrl(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}
