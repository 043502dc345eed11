/*
 * Describes one room setting entry whose icon and name switch to their selected versions while
 * isSelected is true.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RoomSettingItemInfo(
    var type: String? = null,
    var iconRes: Int? = null,
    var name: String? = null,
    var isSelected: Boolean = false,
    var iconSelected: Int? = null,
    var nameSelected: String? = null,
    var badgeRes: Int? = null
) : IKeep {
    /** 选中态优先用 selected 字段，未配置则回退到未选中字段 */
    val displayIcon: Int? get() = if (isSelected) iconSelected ?: iconRes else iconRes
    /**
     * For example, a selected entry with a null nameSelected shows name, and an unselected entry
     * always shows name.
     */
    val displayName: String? get() = if (isSelected) nameSelected ?: name else name
}
