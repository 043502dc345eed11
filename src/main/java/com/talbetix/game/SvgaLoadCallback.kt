/*
 * Receives the result of an SVGA animation load for a dialog fragment. On success it wraps the
 * video in a drawable with an empty dynamic entity and starts playback on the effect view; on
 * error it only logs.
 */
package com.talbetix.game

import com.tencent.mars.xlog.Log
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(
    private val fragment: BraraLioDialog2Fragment
) : com.opensource.svgaplayer.u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
        fragment.binding.effectSvga.run {
            setImageDrawable(drawable)
            startAnimation()
        }
    }

    override fun onError() {
        Log.e("loadSvgaAnimation", "onError")
    }
}
