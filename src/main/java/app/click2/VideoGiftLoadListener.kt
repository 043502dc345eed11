package app.click2

import app.trace.TraceLog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.soulu.mall.fragment.VideoGiftView
import java.io.File

class VideoGiftLoadListener(val view: VideoGiftView) : RequestListener<File> {

    // The failure is consumed so the target is not notified.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        TraceLog.beginTrace("onLoadFailed", "com/talbetix/soulu/mall/fragment/VideoGiftView\$startVideoGift\$1")
        TraceLog.endTrace("onLoadFailed", "com/talbetix/soulu/mall/fragment/VideoGiftView\$startVideoGift\$1")
        return true
    }

    // Plays the downloaded file through the player instead of handing it to the target.
    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        TraceLog.beginTrace("onResourceReady", "com/talbetix/soulu/mall/fragment/VideoGiftView\$startVideoGift\$1")
        val controller = view.player
        controller?.startPlay(8, resource.absolutePath, false)
        TraceLog.endTrace("onResourceReady", "com/talbetix/soulu/mall/fragment/VideoGiftView\$startVideoGift\$1")
        return true
    }
}
