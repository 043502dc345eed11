/*
 * Plays a delivered SVGAVideoEntity in the dialog's svgaView; an error leaves the view unchanged.
 */
package app.feedback

import com.talbetix.soulu.common.appscore.AppRateDialog
import com.opensource.svgaplayer.u5d1_2
import com.opensource.svgaplayer.SVGAVideoEntity

class AppRateDialogPlayCallback(
    val dialog: AppRateDialog
) : u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The item is set before startAnimation, which then plays the item just set.
        AppRateDialog.getBindingOf(dialog).svgaView.setVideoItem(videoItem)
        AppRateDialog.getBindingOf(dialog).svgaView.startAnimation()
    }

    override fun onError() {
        // do nothing
    }
}
