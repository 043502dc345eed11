/*
 * Adapts a Media3 ExoPlayer to the u5d0_2 player contract. ט builds the ExoPlayer and attaches a
 * listener, ד turns a path into a MediaSource, and prepareAsync hands that source to the player
 * and starts it. The listener copies player events into the private fields and forwards them to
 * the nullable members ב, א, ג and ד, so the size read by א and the flag that gates the prepared
 * callback come from player events. ט must run first, because the other control methods touch the
 * lateinit exoPlayer and throw UninitializedPropertyAccessException before it is set. Each method
 * body is wrapped in a TraceLog begin/end pair.
 */
package com.talbetix.soulu.common.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.trace.TraceLog
import com.ss.ugc.android.alpha_player.player.u5d0_2
import gb.u5d4

class SimpleExoPlayerImpl(val context: Context): u5d0_2() {
    /**
     * Assigned only in ט, so ט must come before pause, start, ד and every other method that uses
     * it.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Built on the first read of value, with the same renderer setup as ט; building it does not
     * assign exoPlayer.
     */
    val playerLazy = lazy {
        TraceLog.beginTrace("playerLazy", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        val renderersFactory = DefaultRenderersFactory(context)
            // 启用软解作为替补
            .setEnableDecoderFallback(true)
        val player = ExoPlayer.Builder(context, renderersFactory).build()
        TraceLog.endTrace("playerLazy", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        return@lazy player
    }
    /**
     * Created on the first ד call and reused for every later data path.
     */
    private val mediaSourceFactory = lazy {
        TraceLog.beginTrace("mediaSourceFactory", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        TraceLog.endTrace("mediaSourceFactory", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        return@lazy DefaultMediaSourceFactory(context)
    }
    /**
     * Written by ד and read by prepareAsync; while it is still null, prepareAsync does nothing.
     */
    private var mediaSource : MediaSource? = null

    /**
     * Both stay 0 until the first onVideoSizeChanged event, so א reports 0 by 0 before the video
     * size is known.
     */
    private var currVideoWidth = 0
    private var currVideoHeight = 0

    /**
     * Read only inside ד, so ו must be called before ד for the repeat mode to follow it.
     */
    private var looping = false
    /**
     * Copy of the player's playWhenReady, updated by onPlayWhenReadyChanged so the STATE_READY
     * branch can tell a started prepare from a paused one.
     */
    private var playerWhenReady = false

    override fun pause() {
        TraceLog.beginTrace("pause", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        // Clearing playWhenReady pauses playback and keeps the position and the prepared source;
        // start sets it back.
        exoPlayer.playWhenReady = false
        TraceLog.endTrace("pause", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun prepareAsync() {
        TraceLog.beginTrace("prepareAsync", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        // Attaches the stored source again on every call, so calling this after reset or stop
        // prepares the same media from its default start position; readiness arrives later through
        // onPlaybackStateChanged.
        mediaSource?.let {
            exoPlayer.setMediaSource(it)
            exoPlayer.prepare()
            // Setting this with prepare lets the later STATE_READY event pass the playerWhenReady
            // check and call onPrepared on ב.
            exoPlayer.playWhenReady = true
        }
        TraceLog.endTrace("prepareAsync", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun release() {
        TraceLog.beginTrace("release", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        // A released ExoPlayer cannot be used again; only a new ט call gives this object a working
        // player.
        exoPlayer.release()
        TraceLog.endTrace("release", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun reset() {
        TraceLog.beginTrace("reset", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        // Drops the player's media items but keeps mediaSource, so prepareAsync can attach it
        // again.
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        TraceLog.endTrace("reset", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun setSurface(surface: Surface) {
        TraceLog.beginTrace("setSurface", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        exoPlayer.setVideoSurface(surface)
        TraceLog.endTrace("setSurface", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun start() {
        TraceLog.beginTrace("start", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        exoPlayer.playWhenReady = true
        TraceLog.endTrace("start", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun stop() {
        TraceLog.beginTrace("stop", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        exoPlayer.stop()
        TraceLog.endTrace("stop", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    /**
     * Builds a u5d4 from the last size the listener saw, for example 1920 and 1080 once a 1080p
     * stream has reported its size.
     */
    override fun א(): u5d4 {
        TraceLog.beginTrace("getVideoInfo", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        val result = u5d4(currVideoWidth, currVideoHeight)
        TraceLog.endTrace("getVideoInfo", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        return result
    }

    /**
     * Returns a fixed label that does not depend on player state.
     */
    override fun ב(): String {
        TraceLog.beginTrace("getPlayerType", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        TraceLog.endTrace("getPlayerType", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        return "ExoPlayerImpl"
    }

    override fun ג() {
        TraceLog.beginTrace("setScreenOnWhilePlaying", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        TraceLog.endTrace("setScreenOnWhilePlaying", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun ד(dataPath: String) {
        TraceLog.beginTrace("setDataSource", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        // The path is parsed without checks, so a path that cannot be played shows up only later,
        // through onPlayerError.
        val mediaItem = MediaItem.fromUri(Uri.parse(dataPath))
        mediaItem?.let {
            TraceLog.beginTrace("getMediaSourceFactory", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
            val factory = mediaSourceFactory.value
            TraceLog.endTrace("getMediaSourceFactory", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
            mediaSource = factory.createMediaSource(it)
            // Example: after ו(true) the mode is REPEAT_MODE_ONE, and the clip restarts at its end
            // instead of reaching STATE_ENDED.
            exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // Runs after the new source is stored and clears whatever the player held; the new
            // source is attached only when prepareAsync runs.
            reset()
        }
        TraceLog.endTrace("setDataSource", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun ו(looping: Boolean) {
        TraceLog.beginTrace("setLooping", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        this.looping = looping
        TraceLog.endTrace("setLooping", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }

    override fun ט() {
        TraceLog.beginTrace("initMediaPlayer", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
        exoPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context)
            // 启用软解作为替补
            .setEnableDecoderFallback(true)).build()
        // Only this listener writes playerWhenReady, currVideoWidth and currVideoHeight, and it
        // calls each of ב, א, ג and ד only when that member is not null.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                TraceLog.beginTrace("onPlayWhenReadyChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                playerWhenReady = playWhenReady
                TraceLog.endTrace("onPlayWhenReadyChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                TraceLog.beginTrace("onPlaybackStateChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Buffering after a seek also returns to STATE_READY, so onPrepared can be
                        // called more than once while playWhenReady stays true.
                        if (playerWhenReady) ב?.onPrepared()
                    }
                    // Reached only when the repeat mode is OFF, because REPEAT_MODE_ONE restarts
                    // the clip instead.
                    Player.STATE_ENDED -> א?.ב()
                }
                TraceLog.endTrace("onPlaybackStateChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
            }

            override fun onPlayerError(error: PlaybackException) {
                TraceLog.beginTrace("onPlayerError", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
                super.onPlayerError(error)
                // Both integer codes are passed as 0, so the error details travel only in the
                // message, which holds the full stack trace.
                ג?.א(0, 0, "ExoPlayer on error: ${android.util.Log.getStackTraceString(error)}")
                TraceLog.endTrace("onPlayerError", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
            }

            override fun onRenderedFirstFrame() {
                TraceLog.beginTrace("onRenderedFirstFrame", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
                super.onRenderedFirstFrame()
                // This event fires when a frame is drawn to the surface given to setSurface, so no
                // surface means no call.
                ד?.א()
                TraceLog.endTrace("onRenderedFirstFrame", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                TraceLog.beginTrace("onVideoSizeChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
                super.onVideoSizeChanged(videoSize)
                //TODO Rotation not taken into consideration
                currVideoWidth = videoSize.width
                currVideoHeight = videoSize.height
                TraceLog.endTrace("onVideoSizeChanged", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl\$initMediaPlayer\$1")
            }
        })
        TraceLog.endTrace("initMediaPlayer", "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
    }
}
