package util

import android.widget.ImageView

/** Image loading with rounded corners (see ImageLoader). */
object ImageLoadUtils {

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, radiusDp: Int) {
        ImageLoader.load(view, url, radiusDp)
    }
}

/** Image loading with placeholder, error drawables and rounded corners (see ImageLoader). */
object ImageLoadUtil {

    /** The placeholder and error drawables are used when not 0; the corners round by the dp radius. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Int, error: Int, radiusDp: Int) {
        if (view == null || !app.image.ImageLoader.isContextAlive(view.context)) return
        var request = com.bumptech.glide.Glide.with(view).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        val radiusPx = (radiusDp * view.resources.displayMetrics.density).toInt()
        if (radiusPx > 0) {
            request.transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(radiusPx)).into(view)
        } else {
            request.into(view)
        }
    }
}
