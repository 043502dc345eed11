package com.talbetix.soulu.common.player

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.u5d0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.DispatchRunnable
import app.util.AppsFlyerInitRunnable
import com.ss.ugc.android.alpha_player.player.u5d2
import gb.u5d4
import listener.EndSignalListener
import listener.MonitorListener
import player.CompletionListener
import player.FirstFrameListener
import playback.PlayerState
import video.VideoScaleType

/**
 * Plays a gift/effect video through [player] into a texture view laid over a container, and tells
 * the screen when it starts, ends or fails. It follows [owner]: paused with it, released when it is
 * destroyed. The frames are shown as decoded (no alpha-channel shader).
 */
class AlphaPlayerController(
    val context: Context,
    val owner: LifecycleOwner,
    val renderMode: RenderMode,
    val player: u5d2
) : LifecycleEventObserver {

    companion object {
        @JvmStatic
        fun get(configuration: AlphaPlayerConfiguration, player: u5d2): AlphaPlayerController =
            AlphaPlayerController(configuration.context!!, configuration.owner, configuration.renderMode, player)

        /** Hands the outcome of one play to the monitor, if any. */
        @JvmStatic
        fun reportPlayResult(controller: AlphaPlayerController, success: Boolean, errorInfo: String) {
            controller.monitor?.monitor(controller.player.ב(), if (success) "" else errorInfo, false)
        }
    }

    /** Start/end notifications of the player, forwarded to the screen's [EndSignalListener]. */
    interface PlayerListener {
        fun onVideoStart()

        fun onVideoEnd()

        fun onStop()
    }

    /** Told when a play request has been handed to the player. */
    fun interface PlayListener {
        fun onStartPlay()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var playerAction: EndSignalListener? = null
    private var monitor: MonitorListener? = null
    private var surface: Surface? = null
    private var playing = false
    private var pausedByOwner = false
    private var scaleType = VideoScaleType.ScaleAspectFit

    @JvmField
    var playerState: PlayerState? = null

    var playListener: PlayListener? = null

    /** The view the video is drawn into; null until [attachView]. */
    var spv: AlphaVideoView? = null
        private set

    val playerListener: PlayerListener = object : PlayerListener {
        override fun onVideoStart() {
            playerAction?.startAction()
        }

        override fun onVideoEnd() {
            playing = false
        }

        override fun onStop() {
            playerAction?.endAction()
        }
    }

    init {
        player.ט()
        player.setOnPreparedListener(u5d2.OnPreparedListener {
            parseVideoSize()
            player.start()
            playerState = PlayerState.STARTED
        })
        player.setOnCompletionListener(CompletionListener(this))
        player.setOnFirstFrameListener(FirstFrameListener(this))
        player.setOnErrorListener(u5d2.OnErrorListener { what, extra, desc ->
            playing = false
            reportPlayResult(this, false, "what=$what, extra=$extra, $desc")
            emitEndSignal()
        })
        owner.lifecycle.addObserver(this)
    }

    fun setPlayerAction(action: EndSignalListener?) {
        playerAction = action
    }

    fun setMonitor(monitor: MonitorListener?) {
        this.monitor = monitor
    }

    /** Lays the video view over [parent], filling it. */
    fun attachView(parent: ViewGroup) {
        val view = spv ?: AlphaVideoView(context).also { created ->
            created.surfaceTextureListener = SurfaceListener()
            spv = created
        }
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun detachView(parent: ViewGroup) {
        spv?.let { parent.removeView(it) }
    }

    /**
     * Plays the file at [path]; [scaleType] is the index of a [VideoScaleType] (others fit the
     * video inside the view).
     */
    fun startPlay(scaleType: Int, path: String, loop: Boolean) {
        this.scaleType = VideoScaleType.values().getOrNull(scaleType) ?: VideoScaleType.ScaleAspectFit
        player.reset()
        player.ו(loop)
        player.ד(path)
        surface?.let { player.setSurface(it) }
        playing = true
        player.prepareAsync()
        mainHandler.post(AppsFlyerInitRunnable(this, 5))
    }

    fun pause() {
        player.pause()
        playerState = PlayerState.PAUSED
    }

    fun resume() {
        if (playing) {
            player.start()
            playerState = PlayerState.STARTED
        }
    }

    fun stop() {
        playing = false
        player.stop()
        playerState = PlayerState.STOPPED
    }

    /** Tells the screen, on the main thread, that the video is over. */
    fun emitEndSignal() {
        mainHandler.post(u5d0_2(this, 12))
    }

    fun release() {
        playing = false
        owner.lifecycle.removeObserver(this)
        mainHandler.removeCallbacksAndMessages(null)
        player.release()
        playerState = PlayerState.RELEASED
        spv?.let { (it.parent as? ViewGroup)?.removeView(it) }
        spv = null
        surface?.release()
        surface = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> if (playing) {
                pausedByOwner = true
                pause()
            }
            Lifecycle.Event.ON_RESUME -> if (pausedByOwner) {
                pausedByOwner = false
                resume()
            }
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    private fun parseVideoSize() {
        val info = player.א() as? u5d4
        if (info != null) {
            spv?.setVideoSize(info.videoWidth, info.videoHeight)
        }
        playerAction?.onVideoSizeChanged(scaleType)
        mainHandler.post(DispatchRunnable(8, this, scaleType))
    }

    private inner class SurfaceListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val created = Surface(texture)
            surface = created
            player.setSurface(created)
            spv?.applyScale()
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            spv?.applyScale()
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            surface?.release()
            surface = null
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    /** A texture view that fits the video by its [VideoScaleType]. */
    class AlphaVideoView(context: Context) : TextureView(context) {
        private var scaleType = VideoScaleType.ScaleAspectFit
        private var videoWidth = 0
        private var videoHeight = 0

        init {
            isOpaque = false
        }

        fun setScaleType(scaleType: VideoScaleType) {
            this.scaleType = scaleType
            applyScale()
        }

        fun setVideoSize(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            applyScale()
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            applyScale()
        }

        /** The texture is stretched to the view; this scales it back to the video's aspect. */
        fun applyScale() {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            if (viewWidth <= 0f || viewHeight <= 0f || videoWidth <= 0 || videoHeight <= 0) return
            val matrix = Matrix()
            if (scaleType != VideoScaleType.ScaleToFill) {
                val fitX = viewWidth / videoWidth
                val fitY = viewHeight / videoHeight
                val scale = if (scaleType == VideoScaleType.ScaleAspectFill) maxOf(fitX, fitY) else minOf(fitX, fitY)
                matrix.setScale(
                    videoWidth * scale / viewWidth,
                    videoHeight * scale / viewHeight,
                    viewWidth / 2f,
                    viewHeight / 2f
                )
            }
            setTransform(matrix)
        }
    }
}
