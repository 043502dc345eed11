/*
 * Gson response model holding a nullable list of family users, each typed as BlockedUserInfo.
 */
package app.user.model

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.BlockedUserInfo

class FamilyUserListResponse {
    @SerializedName("familyUserInfoList")
    var familyUserInfoList: List<BlockedUserInfo>? = null
}
