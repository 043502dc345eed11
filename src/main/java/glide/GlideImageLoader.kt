package glide

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The image preview's loader (ZoomMediaLoaderHolder.loader): shows a picture through Glide. */
class GlideImageLoader {

    fun displayImage(imageView: ImageView, path: String?) {
        Glide.with(imageView).load(path).into(imageView)
    }
}
