package util

import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Image loading into views (Glide through app.image.ImageLoader). */
object ImageLoader {

    /** Loads the url, with the placeholder and error drawables when they are not 0. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Int, error: Int) {
        if (view == null) return
        app.image.ImageLoader.loadUrlWithPlaceholder(view, url, placeholder, error)
    }

    @JvmStatic
    fun loadResourceId(resId: Int, view: ImageView?) {
        if (view == null) return
        app.image.ImageLoader.loadResourceId(resId, view)
    }

    /** Loads the url with its corners rounded by the given radius in dp. */
    @JvmStatic
    fun loadResourceId(view: ImageView?, url: String?, radiusDp: Int) {
        load(view, url, radiusDp)
    }

    /** Loads the url with its corners rounded by the given radius in dp. */
    @JvmStatic
    fun load(view: ImageView?, url: String?, radiusDp: Int) {
        if (view == null || !app.image.ImageLoader.isContextAlive(view.context)) return
        val radiusPx = (radiusDp * Resources.getSystem().displayMetrics.density).toInt()
        val request = Glide.with(view).load(url)
        if (radiusPx > 0) {
            request.transform(RoundedCorners(radiusPx)).into(view)
        } else {
            request.into(view)
        }
    }
}
