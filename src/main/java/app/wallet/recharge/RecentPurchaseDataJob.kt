/*
 * Fetches the recent purchases from the wallet service once and posts the response body to the
 * view model's purchases LiveData; an exception, null result or null body posts nothing.
 */
package app.wallet.recharge

import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import app.network2.ApiProvider
import app.event.state.WalletService

class RecentPurchaseDataJob(
    private val viewModel: RecentPurchaseViewModel,
) {
    suspend fun execute() {
        val result = try {
            ApiProvider.createService(WalletService::class.java).getRecentPurchases()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (result == null) return
        val body = result.body ?: return
        viewModel.purchases.postValue(body)
    }
}
