/*
 * Static forwarders to app.image.ImageLoader for callers in this package; loadImage and
 * loadImageWithPlaceholder end in the same call.
 */
package util2

import android.content.Context
import android.widget.ImageView

/** Glide image loading (app.image.ImageLoader) under the names its callers use. */
object ImageLoader {

    @JvmStatic
    fun loadResized(view: ImageView, url: String?, size: Int) {
        app.image.ImageLoader.loadResized(view, url, size)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView, placeholder: Int, error: Int) {
        app.image.ImageLoader.loadImageWithPlaceholder(context, url, view, placeholder, error)
    }

    /**
     * Same target as loadImageWithPlaceholder, with the placeholder and error resources passed in
     * the same order.
     */
    @JvmStatic
    fun loadImage(context: Context, url: String?, view: ImageView, placeholder: Int, error: Int) {
        app.image.ImageLoader.loadImageWithPlaceholder(context, url, view, placeholder, error)
    }
}
