/*
 * Probes the device's H.264 decoder size limits and its memory state once, on an IO coroutine, and
 * reports them as an event. isLow combines these into a low-capability flag, and getUrl uses that
 * flag to pick a _low variant of .mp4 URLs. Until the probe finishes, the sizes stay 0, so isLow
 * returns true.
 */
package app.config

import android.media.MediaCodec
import app.image.ImageDecodeConfig
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CodecInfo {

    var supportedWidth = 0
    var supportedHeight = 0
    var lowMemory: Boolean = false

    init {
        // Query the H.264 decoder's maximum resolution and report it
        MainScope().launch(Dispatchers.IO) {
            try {
                MediaCodec.createDecoderByType("video/avc").run {
                    codecInfo.getCapabilitiesForType("video/avc").videoCapabilities.apply {
                        supportedWidth = supportedWidths.upper.toInt()
                        supportedHeight = supportedHeights.upper.toInt()
                    }
                }
                lowMemory = ImageDecodeConfig.isLowMemory()
                ReportBuilder().eventName("codec_info").actionParam(isLow().toString())
                    .extra(supportedWidth.toString())
                    .extra1(supportedHeight.toString()).send()
            } catch (e: Exception) {}
        }
    }

    fun getUrl(url: String): String {
        if (url.contains(".mp4")) {
            return if (isLow()) {
                // Replaces every occurrence, so a/v.mp4 becomes a/v_low.mp4.
                url.replace(".mp4", "_low.mp4")
            } else {
                url
            }
        } else {
            return url
        }
    }

    fun isLow(): Boolean {
        // Example: a decoder limited to 1920x1088 counts as low, because 1088 < 1624.
        return supportedWidth < 1500 || supportedHeight < 1624 || lowMemory
    }
}
