/*
 * Row of the honor list: a type code plus an optional title, honor entries or gift wall.
 */
package app.cylalix

import app.user.model.GiftWallModel
import com.talbetix.soulu.user.model.UserHonorItem

data class HonorSectionItem(
    val type: Int,
    val title: String? = null,
    val infoList: List<UserHonorItem> = emptyList(),
    val giftWallModel: GiftWallModel? = null
)
