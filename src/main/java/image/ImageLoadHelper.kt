package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/** Image loading helpers of the preview and banner views. */
object ImageLoadHelper {

    /** Loads the url at its original size (not scaled down to the view). */
    @JvmStatic
    fun heatImageMaxSize(view: ImageView, url: String?) {
        if (!app.image.ImageLoader.isContextAlive(view.context)) return
        Glide.with(view).load(url).override(Target.SIZE_ORIGINAL).into(view)
    }

    @JvmStatic
    fun loadImageSafely(context: Context, view: ImageView, url: String?) {
        app.image.ImageLoader.loadImageSafely(context, view, url)
    }
}
