/*
 * A Glide request listener for drawables that only reacts to failure, by calling the optional
 * callback.
 */
package misc

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Calls [onFailure] when Glide could not load the plain image [url]. */
class ApiProvider(
    private val url: String,
    private val onFailure: (() -> Unit)?
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onFailure?.invoke()
        // Returning false leaves Glide to apply its error handling to the target.
        return false
    }

    /**
     * Returning false leaves Glide to set the drawable on the target as usual.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
