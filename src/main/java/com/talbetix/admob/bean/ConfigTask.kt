/*
 * Gson-mapped configuration flags: two are kept as strings and two permits as nullable Booleans,
 * so an absent value stays null rather than false.
 */
package com.talbetix.admob.bean

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class ConfigTask(
    @SerializedName("tvWallStatus")
    val tvWallStatus: String? = null,

    @SerializedName("wishListSwitch")
    val wishListSwitch: String? = null,

    @SerializedName("taskPermit")
    var taskPermit: Boolean? = null,

    @SerializedName("adsRewardPermit")
    var adsRewardPermit: Boolean? = null,

    ): IKeep, Serializable
