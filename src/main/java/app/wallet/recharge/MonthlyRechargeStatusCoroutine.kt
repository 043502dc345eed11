/*
 * Requests the monthly recharge status and, on success, posts the response body to
 * selectedCoinSource on the main thread. An unsuccessful response leaves the value unchanged. Any
 * exception is logged instead of being thrown.
 */
package app.wallet.recharge

import app.event.state.WalletService
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogUtils
import app.network2.ApiProvider

internal suspend fun fetchMonthlyRechargeStatus(model: WalletRechargeViewModel) {
    try {
        val body = ApiProvider.createService(WalletService::class.java)
            .getMonthlyRechargeStatus()
        if (!body.isSuccess) return
        val data = body.body
        withContext(Dispatchers.Main.immediate) {
            model.selectedCoinSource.value = data
        }
    } catch (e: Exception) {
        LogUtils.errorWithCause("WalletRechargeViewModel", "getMonthlyRechargeStatus error", e)
    }
}
