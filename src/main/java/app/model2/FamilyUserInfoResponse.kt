/*
 * Response body carrying the family user list as BlockedUserInfo entries.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.BlockedUserInfo

class FamilyUserInfoResponse {
    @SerializedName("familyUserInfoList")
    var familyUserInfoList: List<BlockedUserInfo>? = null
}
