/*
 * Puts a parsed SVGA animation into the given view once parsing completes; a parse error does
 * nothing, so the view stays unchanged.
 */
package app.lantaren.rocket

import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaCompleteListener(private val svgaView: SvgaView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaView.setVideoItem(videoItem)
        svgaView.ו()
    }

    override fun onError() {

    }

}
