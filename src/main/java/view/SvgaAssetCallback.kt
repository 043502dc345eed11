package view

import android.text.TextUtils
import com.opensource.svgaplayer.SVGAParser
import com.talbetix.soulu.common.widget.SvgaView
import com.tencent.mars.xlog.Log
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Shows an SVGA decoded from the assets in [view], but only while the view still wants [url]: a
 * view that moved on to another animation during the decode keeps what it shows.
 */
class SvgaAssetCallback(
    @JvmField val view: SvgaView,
    @JvmField val url: String,
    @JvmField val assetName: String
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (TextUtils.equals(view.currentUrl, url)) {
            view.setVideoItem(videoItem)
            view.ו()
        }
    }

    override fun onError() {
        Log.e("SvgaView", "decode failed: $assetName")
    }
}
