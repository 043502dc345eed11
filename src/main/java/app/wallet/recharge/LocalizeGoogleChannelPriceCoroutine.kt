/*
 * Replaces the display price of every pay channel for which isCodeThreePayChannel() is true with
 * the local price from PayServiceImpl, setting it on both the coin info and the channel. It then
 * republishes the selected coin's channel list so observers of _channelInfos see those prices.
 */
package app.wallet.recharge

import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.tencent.mars.xlog.Log
import app.pay.PayServiceImpl

internal fun localizeGoogleChannelPrice(model: WalletRechargeViewModel) {
    model.payChannelList?.forEach { info ->
        info.payChannelList?.forEach { channel ->
            if (channel.isCodeThreePayChannel()) {
                channel.channelCoinInfo?.let {
                    val price = PayServiceImpl.getLocalPrice(it.thirdProductId)
                    Log.i(
                        "WalletRechargeViewModel",
                        "productId=${it.thirdProductId},curPrice=${it.price},localPrice=$price"
                    )
                    it.showPrice = price
                    channel.showPrice = price
                }
            }
        }
    }
    // Nothing is republished when no coin is selected; otherwise the first entry whose coinNum
    // equals the amount wins, and no match yields null.
    model.selectedCoin.value?.let { chosen ->
        model._channelInfos.value = model.payChannelList?.firstOrNull {
            it.coinNum == chosen.amount
        }?.payChannelList
    }
}
