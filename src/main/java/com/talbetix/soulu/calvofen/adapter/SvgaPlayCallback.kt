/*
 * Once a parsed SVGA animation arrives, it is shown in the holder's bubble animation view in place
 * of the bubble icon, and playback starts; a parse error leaves both views unchanged.
 */
package com.talbetix.soulu.calvofen.adapter

import android.view.View
import com.opensource.svgaplayer.u5d1_2
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA 播放回调，用于 MatchViewHolder.playAssetSvga 中的解析成功后播放
 */
class SvgaPlayCallback(
    @JvmField val holder: SuperMatchAdapter.MatchViewHolder,
    @JvmField val durationScale: Float,
    @JvmField val callback: SVGACallback?
) : u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        holder.binding.bubbleAnimation.apply {
            setDurationScaleRatio(durationScale)
            setVideoItem(videoItem)
            // The icon is hidden and the animation view shown before playback starts, so both are
            // never visible together.
            holder.binding.bubbleIcon.visibility = View.GONE
            visibility = View.VISIBLE
            this.callback = this@SvgaPlayCallback.callback
            // The adapter's playing count is raised only when a callback is attached; without one,
            // the animation starts with no count change.
            if (this@SvgaPlayCallback.callback != null) {
                holder.adapter.incrementPlayingCount()
                startAnimation()
            } else {
                startAnimation()
            }
        }
    }

    override fun onError() {
    }
}
