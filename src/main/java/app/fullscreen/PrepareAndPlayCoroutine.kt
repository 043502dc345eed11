/*
 * Resolves the source string to a local file and, if the fragment is still attached and has a
 * context and a video container, builds an alpha player rendering through a GL texture view. It
 * then attaches the player to the container, starts playback and stores the controller on the
 * fragment. If any of these is missing, or setup throws, finishPlayback is called and no
 * controller is stored.
 */
package app.fullscreen

import com.talbetix.soulu.common.player.AlphaPlayerConfiguration
import com.talbetix.soulu.common.player.RenderMode as AlphaRenderMode
import com.google.android.gms.internal.measurement.u6c0_2
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.common.player.SimpleExoPlayerImpl

internal suspend fun FullScreenMp4DialogFragment.prepareAndPlay(src: String) {
    val type = sourceTypeLazy.value
    val file = resolvePlayableFile(type, this, src)
    // The fragment's attachment is checked after resolution because resolving suspends onto the IO
    // dispatcher, and the fragment may have been detached meanwhile.
    if (file == null || !file.exists() || !isAdded) {
        finishPlayback()
        return
    }
    val ctx = context ?: run {
        finishPlayback()
        return
    }
    val container = videoContainer ?: run {
        finishPlayback()
        return
    }
    try {
        val cfg = AlphaPlayerConfiguration(ctx, this).apply {
            renderMode = AlphaRenderMode.GL_TEXTURE_VIEW
        }
        val pl = SimpleExoPlayerImpl(ctx)
        val ctrl = AlphaPlayerController(ctx, this, cfg.renderMode, pl).apply {
            setPlayerAction(PlayerListener(this@prepareAndPlay))
            setMonitor(u6c0_2(this@prepareAndPlay, 1))
            attachView(container)
            startPlay(portraitScaleTypeLazy.value, file.absolutePath, loopingLazy.value)
        }
        // The controller is stored only once startPlay has returned without throwing.
        playerController = ctrl
    } catch (e: Exception) {
        finishPlayback()
    }
}
