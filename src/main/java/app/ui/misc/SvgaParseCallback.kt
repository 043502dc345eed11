/*
 * Receives the result of parsing an SVGA file for an SvgaView. On success it passes the video to
 * onVideoLoaded, installs it on the reset view and reports animations that are too large. It then
 * plays the animation or shows it static, depending on the view's onLoadedPlay flag. On error it
 * passes null to onVideoLoaded and calls onFailure.
 */
package app.ui.misc

import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.u5d1_2
import com.tencent.mars.xlog.Log
import com.opensource.svgaplayer.SVGAVideoEntity
import app.trace.TraceLog

class SvgaParseCallback(
    val onVideoLoaded: ((SVGAVideoEntity?) -> Unit)?,
    val view: SvgaView,
    val url: String,
    val onFailure: (() -> Unit)?,
) : u5d1_2.u5d1_3 {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        TraceLog.begin("onComplete", "com/talbetix/soulu/common/widget/SvgaView\$createParseCompletion\$1")
        onVideoLoaded?.invoke(videoItem)
        SvgaView.resetView(view)
        view.videoItem = videoItem
        val frames = videoItem.frames
        val size = videoItem.videoSize
        val width = size.width
        val height = size.height
        TraceLog.begin("calculateMemorySize", "com/talbetix/soulu/common/widget/SvgaView")
        // Estimated decoded size in KB at 4 bytes per pixel for every frame. For example, 30
        // frames of 300x300 give 4*30*90000/1024 = 10546 after truncation.
        val memorySize = (4 * (frames * (width * height)) / 1024).toInt()
        // Exceeding either limit on its own sends the report. Playback or static display still
        // follows afterwards in every case.
        if (memorySize > SvgaView.maxMemoryKbSize || frames > SvgaView.maxFrameSize) {
            ReportBuilder().eventName("perform_issue").label("big_svga")
                .refer(url)
                .extra2(memorySize.toString())
                .extra(frames.toString())
                .extra1("${width}x${height}")
                .send()
        }
        TraceLog.end("calculateMemorySize", "com/talbetix/soulu/common/widget/SvgaView")
        if (view.onLoadedPlay) {
            view.playLoaded()
        } else {
            view.showStatic()
        }
        TraceLog.end("onComplete", "com/talbetix/soulu/common/widget/SvgaView\$createParseCompletion\$1")
    }

    override fun onError() {
        TraceLog.begin("onError", "com/talbetix/soulu/common/widget/SvgaView\$createParseCompletion\$1")
        onVideoLoaded?.invoke(null)
        onFailure?.invoke()
        Log.e("SvgaView", "parse error for: $url")
        TraceLog.end("onError", "com/talbetix/soulu/common/widget/SvgaView\$createParseCompletion\$1")
    }
}
