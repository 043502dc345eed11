package model.packet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer to a lucky-packet claim: status 1 got coins (redCoin), 2 the packet was empty. */
@Keep
data class LuckyPacketReceiveModule(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("redCoin") val redCoin: String? = null,
)
