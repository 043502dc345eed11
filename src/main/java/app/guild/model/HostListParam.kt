package app.guild.model

import com.google.gson.annotations.SerializedName

/** 主播列表请求参数 */
data class HostListParam(
    @SerializedName("month")
    var month: String? = null,

    @SerializedName("day")
    var day: String? = null,

    @SerializedName("anchorId")
    var anchorId: String? = null,

    @SerializedName("guildId")
    var guildId: String? = null,

    @SerializedName("cycle")
    var cycle: String? = null,

    @SerializedName("weekMonth")
    var weekMonth: String? = null,

    @SerializedName("weekCycle")
    var weekCycle: String? = null,

    @SerializedName("pageNum")
    var pageNum: Int? = null,

    @SerializedName("sortField")
    var sortField: String? = null,

    @SerializedName("sortType")
    var sortType: String? = null
)
