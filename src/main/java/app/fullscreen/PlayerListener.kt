/*
 * Receives playback callbacks and passes only the end signal on to the full-screen fragment it
 * holds. Every callback is wrapped in a TraceLog begin/end pair with matching name and label
 * strings. endAction launches a coroutine on the fragment's scope that calls finishPlayback, which
 * is traced under its own label.
 */
package app.fullscreen

import listener.EndSignalListener
import app.trace.TraceLog
import video.VideoScaleType
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import kotlinx.coroutines.launch

class PlayerListener(val fragment: FullScreenMp4DialogFragment) : EndSignalListener {
    /**
     * scaleType is not read; the begin/end pair only records that the callback fired.
     */
    override fun onVideoSizeChanged(scaleType: VideoScaleType) {
        TraceLog.beginTrace(
            "onVideoSizeChanged",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
        TraceLog.endTrace(
            "onVideoSizeChanged",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
    }

    /**
     * Like the size callback, start only records an empty trace span.
     */
    override fun startAction() {
        TraceLog.beginTrace(
            "startAction",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
        TraceLog.endTrace(
            "startAction",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
    }

    override fun endAction() {
        TraceLog.beginTrace(
            "endAction",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
        // Playback is finished on the fragment's own coroutine scope
        fragment.scope.launch {
            TraceLog.beginTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1\$endAction\$1"
            )
            fragment.finishPlayback()
            TraceLog.endTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1\$endAction\$1"
            )
        }
        // This is logged as soon as launch returns, without waiting for finishPlayback, so this
        // end can appear before the inner span.
        TraceLog.endTrace(
            "endAction",
            "com/talbetix/soulu/common/dialog/effect/FullScreenMp4DialogFragment\$startPlay\$1\$1"
        )
    }
}
