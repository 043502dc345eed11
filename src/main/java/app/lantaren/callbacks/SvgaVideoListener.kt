package app.lantaren.callbacks

import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaVideoListener(private val activity: LantaRenActivity) : com.opensource.svgaplayer.u5d1_2.u5d1_3 {
    /**
     * When parsing completes, the parsed video item is set on the activity's SVGA image view
     * before a further call on that same view.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        this.activity.viewBinding.svgaImageView.setVideoItem(videoItem)
        this.activity.viewBinding.svgaImageView.ו()
    }

    override fun onError() {
    }
}
