/*
 * A Glide request listener that logs the URL and runs onFailure when a load fails, and only checks
 * the resource type when a load succeeds. Both methods return false, so Glide still goes on to
 * deliver the result or the error to the target itself.
 */
package app.ui.misc

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.trace.TraceLog

class ImageLoadListener(val url: String, val onFailure: () -> Unit) : RequestListener<Any> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean,
    ): Boolean {
        TraceLog.begin("onLoadFailed", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        androidx.appcompat.view.menu.u5d0_2.ט("image load failed: ", url, "SvgaView")
        // onFailure runs synchronously inside Glide's callback, before the target gets the error.
        onFailure()
        TraceLog.end("onLoadFailed", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource, isFirstResource: Boolean,
    ): Boolean {
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        // The cast only checks the type and its result is unused: a resource that is not a
        // Drawable throws ClassCastException here.
        resource as Drawable
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        TraceLog.end("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        TraceLog.end("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadImage\$builder\$1")
        return false
    }
}
