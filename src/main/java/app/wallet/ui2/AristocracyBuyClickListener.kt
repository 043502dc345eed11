/*
 * Confirms an aristocracy purchase from a dialog button: it closes the dialog, reports the confirm
 * event with the item's level and the caller's source, then asks the fragment's view model to buy
 * the item.
 */
package app.wallet.ui2

import android.content.DialogInterface
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyFragment

class AristocracyBuyClickListener(
    val item: AristocracyListItem,
    val source: String,
    val fragment: AristocracyFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        ReportBuilder()
            .eventName("me_aristoc_click_buy_ok")
            .label(item.identityLevel)
            .actionParam(source)
            .send()
        fragment.viewModel.value.buy(item)
    }
}
