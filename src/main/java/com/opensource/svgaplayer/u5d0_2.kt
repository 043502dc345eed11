/*
 * Hands a parsed video entity to a weakly held image view through post, and ignores parse errors.
 */
package com.opensource.svgaplayer

import java.lang.ref.WeakReference

class u5d0_2(val viewRef: WeakReference<SVGAImageView>) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        viewRef.get()?.let { view ->
            view.post { view.setVideoItem(videoItem) }
        }
    }

    override fun onError() {}
}
