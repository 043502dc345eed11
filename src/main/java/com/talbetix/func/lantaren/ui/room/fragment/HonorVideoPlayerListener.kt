/*
 * A Player.Listener that hides the dialog's cover image once playback reaches STATE_READY. Every
 * other state leaves the cover as it is.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.view.View
import androidx.media3.common.Player

class HonorVideoPlayerListener(private val dialog: FullServiceHonorDialog) : Player.Listener {
    override fun onPlayerStateChanged(playerWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            dialog.binding.backgroundImage.visibility = View.INVISIBLE // 隐藏封面
        }
    }
}
