package app.seat

import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAParser

class SvgaLoadCallback(
    @JvmField val view: SvgaView,
    @JvmField val source: String
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setVideoItem(videoItem)
        view.ו()
    }

    override fun onError() {
        SvgaView.loadSvga(0, 14, view, source, null, null)
    }
}
