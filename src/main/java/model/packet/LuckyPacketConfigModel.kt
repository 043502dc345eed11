package model.packet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The lucky-packet limits the server sends for a room or family: coins per packet and receivers. */
@Keep
data class LuckyPacketConfigModel(
    @SerializedName("redCoinMax") val redCoinMax: Int = 0,
    @SerializedName("redCoinMin") val redCoinMin: Int = 0,
    @SerializedName("averageCoin") val averageCoin: Int = 0,
    @SerializedName("redNumMax") val redNumMax: Int = 0,
    @SerializedName("redNumMin") val redNumMin: Int = 0,
    @SerializedName("floatCoin") val floatCoin: Int = 0,
)
