package app.user.model

import com.google.gson.annotations.SerializedName

/**
 * Task and game lists for the me page; either may be null.
 */
data class MeTaskList(
    @SerializedName("taskList") val taskList: List<BannerTask>? = null,

    @SerializedName("gameList") val gameList: List<GameItem>? = null
)
