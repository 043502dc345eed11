package app.user.model

import com.google.gson.annotations.SerializedName

/**
 * Task and game lists for the me page; either may be null.
 */
data class MeTaskList(
    @SerializedName("taskList") val taskList: List<BannerTask>? = null,

    @SerializedName("gameList") val gameList: List<GameItem>? = null,

    @SerializedName("bannerZone") val bannerZone: Map<String, Map<String, GameItem>>? = null,

    @SerializedName("center") val center: List<Map<String, GameItem>>? = null
) {
    /** True when the response holds no tasks, games or banner items. */
    fun isNoDataItem(): Boolean =
        taskList.isNullOrEmpty() && gameList.isNullOrEmpty() && bannerZone.isNullOrEmpty() && center.isNullOrEmpty()

    /** Keys of [bannerZone]. */
    object BannerZone {
        const val TOP = "top"
    }
}
