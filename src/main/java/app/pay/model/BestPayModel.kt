/*
 * Carries a Gson-parsed saving total, its currency and channel info. refer and secondRefer have no
 * SerializedName, so Gson maps them by property name.
 */
package app.pay.model

import com.google.gson.annotations.SerializedName
import com.talbetix.wallet.data.PayChannelInfo

data class BestPayModel(
    @SerializedName("totalSaved")
    val totalSaved: Double? = 0.0,
    @SerializedName("totalCurrency")
    val totalCurrency: String? = null,
    @SerializedName("channelInfo")
    val channelInfo: PayChannelInfo? = null,
    val refer: String? = null,
    val secondRefer: String? = null
){
    companion object {
        /**
         * Returns a new model that copies the three parsed fields and takes both refer values from
         * the arguments, so any refer values already on bestPayModel are discarded.
         */
        fun withRefer(refer: String?, secondRefer: String?, bestPayModel: BestPayModel): BestPayModel {
            return BestPayModel(
                totalSaved = bestPayModel.totalSaved,
                totalCurrency = bestPayModel.totalCurrency,
                channelInfo = bestPayModel.channelInfo,
                refer = refer,
                secondRefer = secondRefer,
            )
        }
    }
}
