package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 消息过滤与屏蔽配置上报请求
 */
data class ConfigReportRequest(
    @SerializedName("messageFilterList")
    val messageFilterList: List<Int>? = null,

    @SerializedName("messageFilterSwitch")
    val messageFilterSwitch: Int? = null,

    @SerializedName("messageShieldList")
    val messageShieldList: List<Int>? = null,

    @SerializedName("messageShieldSwitch")
    val messageShieldSwitch: Int? = null
)
