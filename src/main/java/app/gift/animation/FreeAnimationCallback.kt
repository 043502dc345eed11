package app.gift.animation

import android.util.Log
import android.view.View
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the "free" SVGA. Both finish and parse error start the free-time draws, so the flow moves on
 * either way; path is used only in the error log.
 */
class FreeAnimationCallback(val path: String, val fragment: SuperMatchDialogFragment) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        fragment.binding.free.visibility = View.VISIBLE
        fragment.binding.free.videoItem = videoItem
        fragment.binding.free.callback = object : SVGACallback {
            override fun onFinished() {
                fragment.binding.free.visibility = View.GONE
                // Detach the callback so the view stops holding this fragment once playback is
                // done.
                fragment.binding.free.callback = null
                fragment.viewModel.startFreeTimeDraw()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
        fragment.binding.free.startAnimation()
    }

    override fun onError() {
        Log.e(
            "SuperMatchFragment",
            "showFreeAnimation onError, path=${path}"
        )
        fragment.binding.free.visibility = View.GONE
        fragment.viewModel.startFreeTimeDraw()
    }
}
