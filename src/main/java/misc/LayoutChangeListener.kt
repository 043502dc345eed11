/*
 * Glide downloads the file, then onResourceReady copies it into the SVGA cache and hands it to the
 * view's parser. The parser is given a ResultCode completion, which finishes the display. On
 * failure, null is reported only when the view still wants this url.
 */
package misc

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import com.talbetix.soulu.common.widget.SvgaView
import svga.SvgaCache
import java.io.File

/**
 * Glide's download of an SVGA file for [view]: the file is copied into [SvgaCache] (so the next
 * load hits the disk cache) and parsed at the requested size; a failed download calls [onFailure].
 */
class LayoutChangeListener(
    private val width: Int,
    private val height: Int,
    private val view: SvgaView,
    private val url: String,
    private val onFailure: (() -> Unit)?,
    private val callback: ((SVGAVideoEntity?) -> Unit)?
) : RequestListener<File> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        // The view may have switched to another url during the download, so only the current url
        // gets the null callback; onFailure runs either way.
        if (view.currentUrl == url) {
            callback?.invoke(null)
        }
        onFailure?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        var source = resource
        // When the cache dir is "/", the copy is skipped and Glide's file is parsed directly.
        if (SvgaCache.cacheDir() != "/") {
            val cached = SvgaCache.fileOf(SvgaCache.keyOf(url))
            try {
                resource.copyTo(cached, overwrite = true)
                source = cached
            } catch (e: Exception) {
                // A partial copy is deleted, and source stays Glide's file.
                cached.delete()
            }
        }
        val parser = view.parser
        parser.ב = width
        parser.ג = height
        SVGAParser.ג(parser, source, url, ResultCode(callback, view, url, onFailure), url)
        // Returning false lets Glide finish the request normally.
        return false
    }
}
