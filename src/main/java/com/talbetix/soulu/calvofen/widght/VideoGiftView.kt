/*
 * Plays gift animation videos with transparency inside an inflated layout. The expected order is:
 * initPlayerController builds a controller that renders through a GL texture view; attachView
 * binds that controller to this view; startVideoGift downloads the file through Glide and passes
 * its local path to the controller; and releasePlayerController frees it. Download failures are
 * reported to the controller as failed results. Because every controller call is null-safe, a gift
 * started before init or after release is downloaded but not played.
 */
package com.talbetix.soulu.calvofen.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.config.CodecInfo
import listener.EndSignalListener
import listener.MonitorListener
import app.util.CachedImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.soulu.R
import com.talbetix.soulu.common.player.AlphaPlayerConfiguration
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.common.player.RenderMode
import com.talbetix.soulu.common.player.SimpleExoPlayerImpl
import java.io.File

class VideoGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Null before initPlayerController and after releasePlayerController.
     */
    var playerController: AlphaPlayerController? = null

    init {
        LayoutInflater.from(context).inflate(resourceLayout, this)
    }

    fun initPlayerController(
        context: Context?,
        owner: LifecycleOwner,
        playerAction: EndSignalListener,
        monitor: MonitorListener
    ) {
        val configuration =
            AlphaPlayerConfiguration(context, owner).apply { renderMode = RenderMode.GL_TEXTURE_VIEW }
        // The configuration accepts a null context, but this line throws NullPointerException when
        // it is null.
        val playerImpl = SimpleExoPlayerImpl(context!!)
        playerController =
            AlphaPlayerController.get(configuration, playerImpl).apply {
                setPlayerAction(
                    playerAction
                )
                setMonitor(monitor)
            }
    }

    /** Shows the player's frames in this view; call after [initPlayerController]. */
    fun attachView() {
        playerController?.attachView(this)
    }

    /** Stops and frees the player; a later gift needs [initPlayerController] again. */
    fun releasePlayerController() {
        playerController?.release()
        playerController = null
    }

    private val resourceLayout: Int
        get() = R.layout.tt_view_video_gift

    fun startVideoGift(path: String?) {
        // A null or empty path returns without reporting any play result.
        if (path.isNullOrEmpty()) return
        // asFile with preload downloads into Glide's cache without a view target, and the listener
        // receives the cached File.
        Glide.with(this).asFile().load(CachedImage(CodecInfo.getUrl(path)))
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A file that can't be fetched is reported as a failed play, so the gift queue
                    // frees its slot for the next gift.
                    playerController?.let { AlphaPlayerController.reportPlayResult(it, false, e?.message.orEmpty()) }
                    // Returning true tells Glide the failure is handled, so no target callback
                    // runs.
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Plays from the local absolute path of the cached file.
                    playerController?.startPlay(8, resource.absolutePath, false)
                    return true
                }
            }).preload()
    }
}
