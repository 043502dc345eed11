package app.wallet.ui

import android.view.View
import app.BaseApplication
import app.util.StringCryptoUtil
import com.talbetix.soulu.calvofen.data.Tip
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment

/**
 * A tap on the tip banner of the gift list (kind 2): the click is reported like the banner's
 * show event and the tip's page opens.
 */
class TipClickListener(
    private val imageUrl: String?,
    private val fragment: GiftListDialogFragment,
    private val tip: Tip?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val destUrl = tip?.descUrl
                StringCryptoUtil.logReport(
                    "activity_banner_click", "-1", "giftlist", null, null, null,
                    destUrl, tip?.bannerType, null, 1848, null, null
                )
                if (!destUrl.isNullOrEmpty() && fragment.isAdded) {
                    BaseApplication.AppHolder.fetchUIBus().dispatch(null, destUrl)
                }
            }
        }
    }
}
