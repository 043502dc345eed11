package com.talbetix.game

import com.tencent.mars.xlog.Log
import svga.SvgaDrawable
import svga.DynamicEntity as SvgaDynamicEntity
import svga.SvgaVideoItem

/**
 * Shows the loaded SVGA item in the dialog's svgaView; failures are only logged.
 */
class SvgaLoadCallback(
    private val fragment: BraraLioDialog2Fragment
) : com.opensource.svgaplayer.u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SvgaVideoItem) {
        // A fresh empty dynamic entity means no runtime text or image replacement.
        val drawable = SvgaDrawable(videoItem, SvgaDynamicEntity())
        fragment.binding.effectSvga.run {
            setImageDrawable(drawable)
            startAnimation()
        }
    }

    override fun onError() {
        Log.e("loadSvgaAnimation", "onError")
    }
}
