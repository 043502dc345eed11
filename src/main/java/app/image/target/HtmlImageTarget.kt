/*
 * Glide target for an image inside HTML text. It turns the load result into a runnable and hands
 * it to HtmlImageGetter.post along with the loader's htmlImageGetter. A failed load posts an
 * ErrorDrawableRunnable, and a successful load posts an ImageLoadComplete that carries the bitmap.
 * Trace begin/end calls are nested, and each one is closed in reverse order.
 */
package app.image.target

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.htmltext.ErrorDrawableRunnable
import app.htmltext.HtmlImageGetter
import app.htmltext.HtmlImageGetterLoader
import app.htmltext.ImageLoadComplete
import app.trace.TraceLog
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class HtmlImageTarget(private val imageGetter: HtmlImageGetterLoader) : SimpleTarget<Any>() {
    override fun onLoadFailed(drawable: Drawable?) {
        TraceLog.begin("onLoadFailed", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
        // The superclass handler runs before the error runnable is posted.
        super.onLoadFailed(drawable)
        TraceLog.begin("onLoadFailed", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1")
        HtmlImageGetter.post(imageGetter.htmlImageGetter, ErrorDrawableRunnable(imageGetter))
        TraceLog.end("onLoadFailed", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1")
        TraceLog.end("onLoadFailed", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
    }

    override fun onResourceReady(resource: Any, animation: Transition<in Any>?) {
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
        // The request must deliver a Bitmap, because any other resource type makes this cast throw
        // before anything is posted.
        val bitmap = resource as Bitmap
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
        TraceLog.begin("onLoadComplete", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1")
        HtmlImageGetter.post(imageGetter.htmlImageGetter, ImageLoadComplete(imageGetter, bitmap))
        TraceLog.end("onLoadComplete", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1")
        TraceLog.end("onResourceReady", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
        TraceLog.end("onResourceReady", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter\$bindData\$1\$loadImage\$1")
    }
}
