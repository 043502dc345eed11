/*
 * Fetches the aristocracy list and reports the outcome through the view model's loadState.
 * ErrorDarkCallback is posted when the request throws or is not successful. EmptyDarkCallback is
 * posted when the body is null or empty. Otherwise each item's customer and welfare data are
 * wrapped as AristocracyDetail rows and inserted into that item's own details list.
 * SuccessCallback is posted before the items are published.
 */
package app.wallet.ui2

import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorDarkCallback
import app.event.state.WalletService
import app.network2.TtRetrofitUtils
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.kingja.loadsir.callback.SuccessCallback

internal class LoadAristocracyListTask(private val viewModel: AristocracyViewModel) {
    suspend fun run() {
        val emitter = viewModel.loadState
        var response: ResponseEntity<List<AristocracyListItem>>? = null
        try {
            response = TtRetrofitUtils.createService(WalletService::class.java)
                .getAristocracyList()
        } catch (e: Exception) {
        }
        if (response == null) {
            emitter.postValue(ErrorDarkCallback::class.java)
            return
        }
        if (!response.isSuccess) {
            emitter.postValue(ErrorDarkCallback::class.java)
            return
        }
        // Put the customer and welfare entries at the front of each item's details.
        val list = response.body
        if (list.isNullOrEmpty()) {
            emitter.postValue(EmptyDarkCallback::class.java)
            return
        } else {
            // The items are changed in place and keep their server order, so res holds the same
            // objects as list.
            val res = ArrayList<AristocracyListItem>(list.size)
            for (item in list) {
                val customer = item.customer
                if (customer != null) {
                    val details = item.details
                    // A row is added only when details is non-null; items with null details are
                    // kept unchanged.
                    if (details != null) {
                        val aristocracyCustomer = AristocracyDetail(
                            customer.desc,
                            customer.name,
                            customer.url,
                            customer.jumpUrl
                        )
                        // This marks the shared customer object as selected when the user owns the
                        // item, before it is attached to the row.
                        customer.isSelected = item.own
                        aristocracyCustomer.customer = customer
                        details.add(0, aristocracyCustomer)
                    }
                }
                val welfare = item.welfare
                if (welfare != null) {
                    val details = item.details
                    if (details != null) {
                        val aristocracyDetail = AristocracyDetail(
                                welfare.desc,
                                welfare.name,
                                welfare.url,
                                welfare.jumpUrl
                        )
                        aristocracyDetail.welfare = welfare
                        // Because this is inserted after the customer row, it ends up in front of
                        // it: details [a, b] become [welfare, customer, a, b].
                        details.add(0, aristocracyDetail)
                    }
                }
                res.add(item)
            }
            emitter.postValue(SuccessCallback::class.java)
            viewModel.items.postValue(res)
        }
    }
}
