/*
 * Handles a tap on a list item by kind: kind 0 reports the coin-seller record click and then shows
 * the record's price image full screen, and any other kind runs a throttled button action for a
 * program item. The data argument is cast to the type each kind expects, so a mismatched kind
 * fails with a ClassCastException.
 */
package app.wallet.ui3

import com.tencent.mars.xlog.Log
import androidx.fragment.app.Fragment
import app.util.ImageLoader
import app.lantaren.listeners.ProgramButtonAction
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.wallet.dialog.FullscreenImageDialog
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.talbetix.wallet.fragment.coinseller.Record

class CoinSellerClickListener(
    private val target: Fragment,
    private val kind: Int,
) : (Any, Int) -> Unit {
    override fun invoke(data: Any, pos: Int) {
        when (kind) {
            0 -> {
                val fragment = target as CoinSellerFragment
                val record = data as Record
                // The click is reported before the activity checks, so it is counted even when no
                // dialog appears.
                fragment.viewModel.reportClick("recharge_merchantlist_single_click", record, pos, "1")
                val safeActivity = fragment.activity
                // A dialog needs a live activity, so nothing is shown when the fragment is
                // detached (activity is null) or the activity is finishing.
                if (safeActivity != null && !safeActivity.isFinishing) {
                    val imageUrl = record.priceUrl
                    // A record without a price URL only reports the click.
                    if (imageUrl != null) {
                        val dialog = FullscreenImageDialog(safeActivity, imageUrl)
                        // Any exception from showing the dialog is logged and dropped so the tap
                        // cannot crash the screen.
                        try {
                            dialog.show()
                        } catch (e: Exception) {
                            Log.e("CoinSellersFragment", "onPriceImageClick exception," + e.message)
                        }
                    }
                }
            }
            else -> {
                // Unlike the removal path in BuyClickListener, the action object is handed to the
                // throttle directly instead of being wrapped in a lambda.
                val fragment = target as ProgramListDialogFragment
                val item = data as ProgramItem
                // Ignores repeated clicks within one second
                ImageLoader.throttle(fragment, 1000L, ProgramButtonAction(pos, item, fragment))
            }
        }
    }
}
