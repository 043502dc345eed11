/*
 * Plays the honor dialog's video once Glide has fetched it as a local file. The file becomes a
 * media source from the dialog's factory, loops on the dialog's player, and starts as soon as it
 * is prepared. The dialog's mediaSourceFactory and player must be set before the download
 * finishes, or nothing plays.
 */
package app.lantaren.listeners

import android.net.Uri
import androidx.appcompat.view.menu.u5d0_2
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.HonorVideoPlayerListener
import com.tencent.mars.xlog.Log
import java.io.File

/**
 * 全服荣誉弹窗：视频加载监听
 */
class HonorVideoLoadListener(
    private val path: String,
    private val dialog: FullServiceHonorDialog,
) : RequestListener<File> {
    /**
     * Returning true stops Glide from passing the failure on to the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        u5d0_2.ט("load video fail,path=", path, "FullServiceHonorDialog")
        return true
    }

    /**
     * Returns true only when a media source was built, which marks the resource as handled. With
     * an empty path or no factory it returns false, and Glide hands the file to the target as
     * usual.
     */
    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val absolutePath = resource.absolutePath
        if (!absolutePath.isNullOrEmpty()) {
            val mediaItem = MediaItem.fromUri(Uri.parse(resource.absolutePath))
            val mediaSource = dialog.mediaSourceFactory?.createMediaSource(mediaItem)
            if (mediaSource != null) {
                dialog.player?.setMediaSource(mediaSource)
                dialog.player?.repeatMode = Player.REPEAT_MODE_ALL
                dialog.player?.addListener(HonorVideoPlayerListener(dialog))
                dialog.player?.prepare()
                Log.i("FullServiceHonorDialog", "onResourceReady startPlay")
                dialog.player?.playWhenReady = true
                return true
            }
            return false
        }
        u5d0_2.ט("onResourceReady path=", resource.absolutePath, "FullServiceHonorDialog")
        return false
    }
}
