/*
 * Publishes the channels of the first entry whose coinNum matches the selection, or null.
 */
package app.wallet.recharge

import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import app.pay.model.CoinAmount

internal fun onSelectCoin(model: WalletRechargeViewModel, selection: CoinAmount) {
    model._channelInfos.value = model.payChannelList?.firstOrNull {
        it.coinNum == selection.amount
    }?.payChannelList
}
