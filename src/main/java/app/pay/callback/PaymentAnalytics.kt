package app.pay.callback

import app.pay.model.BestPayModel
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Reports of the recharge screens: the best-pay-channel popup and clicks on coin sellers.
 */
object PaymentAnalytics {

    /** Reports [eventName] for the suggested channel of [model], with its refers. */
    @JvmStatic
    fun trackEvent(eventName: String, actionParam: String?, model: BestPayModel?) {
        ReportBuilder()
            .eventName(eventName)
            .refer(model?.refer)
            .label(model?.secondRefer)
            .actionParam(actionParam)
            .extra(model?.channelInfo?.channelCoinInfo?.payChannelName)
            .send()
    }

    /** Reports a click on a coin seller's channel: the seller, the channel and the amount. */
    @JvmStatic
    fun track(sellerUserId: String, refer: String?, channelName: String?, amount: String?) {
        ReportBuilder()
            .eventName("recharge_coin_seller_click")
            .itemId(sellerUserId)
            .refer(refer)
            .label(channelName)
            .actionParam(amount)
            .send()
    }
}
