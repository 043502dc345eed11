/*
 * Handles SVGA parse completion for a top banner item by loading the parsed video into its view
 * and playing it.
 */
package app.homeuser.bind

import com.talbetix.soulu.home.homeuser.TopBannerItemView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class TopBannerSvgaCallback(private val view: TopBannerItemView) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Both steps are skipped when binding or svgaView is null.
        view.binding?.svgaView?.apply {
            setVideoItem(videoItem)
        }
        view.binding?.svgaView?.apply {
            startAnimation()
        }
    }

    override fun onError() {
    }
}
