/*
 * A Glide listener that takes a loaded SVGA file and hands it to the view's parser. On failure it
 * logs the URL, reports a null video to onVideoLoaded and calls onFailure. On success it resets
 * the view, copies the listener's width and height onto the parser and starts parsing the File,
 * with an SvgaParseCallback receiving the outcome. Both methods return true, so Glide treats each
 * event as handled and does not pass the resource or the error on to the target.
 */
package app.ui.misc

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.u5d1_2
import com.tencent.mars.xlog.Log
import app.logging.LogUtils
import com.opensource.svgaplayer.SVGAVideoEntity
import app.trace.TraceLog
import java.io.File

class SvgaLoadListener(
    val width: Int,
    val height: Int,
    val view: SvgaView,
    val url: String,
    val onFailure: (() -> Unit)?,
    val onVideoLoaded: ((SVGAVideoEntity?) -> Unit)?,
) : RequestListener<Any> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Any>,
        isFirstResource: Boolean,
    ): Boolean {
        TraceLog.begin("onLoadFailed", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        Log.e("[SVGACache]", "${hashCode()} load failed: $url")
        // Both callbacks are optional, and each one is skipped when it is null.
        onVideoLoaded?.invoke(null)
        onFailure?.invoke()
        TraceLog.end("onLoadFailed", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        return true
    }

    override fun onResourceReady(
        resource: Any, model: Any,
        target: Target<Any>?,
        dataSource: DataSource, isFirstResource: Boolean,
    ): Boolean {
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        // The request must produce a File. Any other resource throws ClassCastException here,
        // outside the try block, so onFailure is not called for it.
        val file = resource as File
        TraceLog.begin("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        try {
            SvgaView.resetView(view)
            val parser = view.parser
            parser.ב = width
            parser.ג = height
            TraceLog.begin("access\$createParseCompletion", "com/talbetix/soulu/common/widget/SvgaView")
            TraceLog.begin("createParseCompletion", "com/talbetix/soulu/common/widget/SvgaView")
            val completion = SvgaParseCallback(onVideoLoaded, view, url, onFailure)
            TraceLog.end("createParseCompletion", "com/talbetix/soulu/common/widget/SvgaView")
            TraceLog.end("access\$createParseCompletion", "com/talbetix/soulu/common/widget/SvgaView")
            u5d1_2.ג(
                view.parser, file, url, completion,
                url,
            )
        } catch (e: Exception) {
            LogUtils.errorWithCause("[SVGACache]", "load error", e)
            onFailure?.invoke()
        }
        TraceLog.end("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        TraceLog.end("onResourceReady", "com/talbetix/soulu/common/widget/SvgaView\$loadFromNetwork\$1")
        return true
    }
}
