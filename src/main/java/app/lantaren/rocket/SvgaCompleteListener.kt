package app.lantaren.rocket

import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAParser
import svga.SvgaVideoItem

class SvgaCompleteListener(private val svgaView: SvgaView) : SVGAParser.ParseCompletion {
    /**
     * The parsed item is attached before playback starts.
     */
    override fun onComplete(videoItem: SvgaVideoItem) {
        svgaView.setVideoItem(videoItem)
        svgaView.ו()
    }

    /**
     * A parse failure leaves the view unchanged.
     */
    override fun onError() {

    }

}
