/*
 * Language option shown as a setting item, with code as its id and name as its label.
 */
package com.talbetix.func.lantaren.data

import app.model2.SettingItem

import com.talbetix.soulu.common.data.IKeep

data class RoomLanguage(
    @JvmField var code: String? = null,
    @JvmField var name: String? = null,
    override var isSelected: Boolean = false
) : IKeep, SettingItem {
    override fun getSettingId(): String? = code
    /**
     * A null name yields the text "null" here, never a null value.
     */
    override fun getSettingName(): String = name.toString()
}
