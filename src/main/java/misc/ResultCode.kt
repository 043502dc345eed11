package misc

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.soulu.common.widget.SvgaView
import svga.AppContext
import svga.SvgaCache

/**
 * Takes a parsed SVGA file for [view]: keeps it in the memory cache and shows it, unless the view
 * has moved on to another URL meanwhile; a failed parse calls [onFailure].
 */
class ResultCode(
    private val callback: ((SVGAVideoEntity?) -> Unit)?,
    private val view: SvgaView,
    private val url: String,
    private val onFailure: (() -> Unit)?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        AppContext.putMemoryCache(SvgaCache.keyOf(url), videoItem)
        if (view.currentUrl != url) {
            return
        }
        callback?.invoke(videoItem)
        view.setVideoItem(videoItem)
        if (view.onLoadedPlay) view.startAnimation() else view.ח()
    }

    override fun onError() {
        if (view.currentUrl == url) {
            callback?.invoke(null)
        }
        onFailure?.invoke()
    }
}
