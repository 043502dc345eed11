package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.GameInfo
import com.talbetix.soulu.common.data.IKeep
import app.model2.SettingItem

data class RoomType(
    var id: Int?,
    var name: String?,
    var des: String?,
    var iconRes: Int?,
    var imageUrl: String?,
    var gameInfo: GameInfo? = null,
    var roomGameInfo: GameInfo? = null,
    override var isSelected: Boolean = false,
    var regameId: String? = ""
) : IKeep, SettingItem {
    /**
     * A null id gives a null setting id rather than a string.
     */
    override fun getSettingId(): String? = id?.toString()
    override fun getSettingName(): String? = name
}
