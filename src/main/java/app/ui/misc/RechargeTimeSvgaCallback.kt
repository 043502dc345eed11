/*
 * Handles SVGA parsing for a RechargeTimeView. On success it loads the parsed video into svgaView
 * and starts playback; a parse error is ignored.
 */
package app.ui.misc

import com.talbetix.soulu.common.widget.RechargeTimeView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RechargeTimeSvgaCallback(private val view:RechargeTimeView): SVGAParser.ParseCompletion {
	override fun onComplete(videoItem: SVGAVideoEntity) {
		view.binding.svgaView.setVideoItem(videoItem)
		view.binding.svgaView.startAnimation()
	}

	override fun onError() {
	}
}
