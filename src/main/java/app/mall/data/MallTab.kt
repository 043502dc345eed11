package app.mall.data

import com.google.gson.annotations.SerializedName

data class MallTab(
    @SerializedName("id") val id: String = "",
    @SerializedName("tabName") val tabName: String = "",
)
