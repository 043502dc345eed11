package com.talbetix.game

import android.media.MediaPlayer
import android.media.RingtoneManager
import app.BaseApplication
import app.call.starter.MediaStartListener
import app.call.starter.RingtonePlayerHolder

/** Background runnables of the app's code, chosen by [kind]. */
class BackgroundTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // An incoming call rings the device's ringtone in a loop; MediaStartListener starts
                // it once prepared, and MediaReleaseTask stops and releases it. Without a ringtone
                // (or on any player error) the call simply stays silent.
                try {
                    RingtonePlayerHolder.isPlaying = true
                    val player = MediaPlayer()
                    RingtonePlayerHolder.player = player
                    player.setDataSource(
                        BaseApplication.context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    )
                    player.isLooping = true
                    player.setOnPreparedListener(MediaStartListener())
                    player.prepareAsync()
                } catch (e: Exception) {
                }
            }
        }
    }
}
