package imageloader

import android.widget.ImageView
import app.image.ImageLoader

/** Loads the picture at [url] into this view (see ImageLoader.loadUrl). */
fun ImageView.load(url: String?) {
    ImageLoader.loadUrl(this, url)
}
