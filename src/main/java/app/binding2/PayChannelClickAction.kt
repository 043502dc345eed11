/*
 * Click handler for one channel in the payment dialog. A channel with code "8" has its link
 * dispatched through the UI bus, with &refer= and the dialog's from value appended. Any other code
 * starts buying the product through that channel. Either way, a pay_channel_click event follows
 * with the channel codes, product id and the dialog's lazily held value.
 */
package app.binding2

import app.bus.UIBusServiceImpl
import app.util.LanguageHelper
import com.talbetix.wallet.api.IProduct
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.PayChannelDialogFragment

class PayChannelClickAction( val channel: PayChannel,  val fragment: PayChannelDialogFragment,  val product: IProduct) : Function0<Unit> {
    override fun invoke(): Unit {
        if (channel.payChannelCode == "8") {
            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(
                null,
                "${channel.link}&refer=${
                    fragment.from
                }"
            )
        } else {
            fragment.walletViewModel.buy(product, channel, fragment.activity)
        }
        fragment.walletViewModel.reportEvent(
            eventName = "pay_channel_click",
            extra4 = channel.childChannelCode.toString(),
            extra1 = "0",
            act = channel.payChannelCode,
            func = product.getProductIdString(),
            extra2 = fragment.lazyHolder.value
        )
    }
}
