package app.feedback

import com.talbetix.soulu.common.appscore.AppRateDialog
import com.opensource.svgaplayer.u5d1_2
import svga.SvgaVideoItem

class AppRateDialogPlayCallback(
    val dialog: AppRateDialog
) : u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SvgaVideoItem) {
        // The decoded item is handed to the dialog's own SVGA view, and playback starts only once
        // it is set.
        AppRateDialog.getBindingOf(dialog).svgaView.setVideoItem(videoItem)
        AppRateDialog.getBindingOf(dialog).svgaView.startAnimation()
    }

    override fun onError() {
        // do nothing
    }
}
