/*
 * Holds switch fields that Gson maps from JSON keys of the same names; each field is nullable, so
 * an absent key stays null.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ChatSwitchState(
    @SerializedName("adsRewardPermit")
    var adsRewardPermit: Boolean? = null,
    @SerializedName("taskPermit")
    var taskPermit: Boolean? = null,
    @SerializedName("tvWallStatus")
    var tvWallStatus: Int? = null,
    @SerializedName("wishListSwitch")
    var wishListSwitch: Int? = null,
    @SerializedName("intimateSwitch")
    var intimateSwitch: String? = null
) {
    /**
     * Only the exact string "1" counts as enabled; null, "0" or "true" give false.
     */
    val isIntimateSwitchEnable: Boolean
        get() = intimateSwitch == "1"

    override fun toString(): String =
        "UserConfig(adsRewardPermit=$adsRewardPermit, taskPermit=$taskPermit, tvWallStatus=$tvWallStatus, wishListSwitch=$wishListSwitch, intimateSwitch=$intimateSwitch)"

}
