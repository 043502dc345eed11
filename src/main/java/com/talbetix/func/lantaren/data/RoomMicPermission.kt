/*
 * Mic permission option shown as a setting item, with its numeric id given as a string id.
 */
package com.talbetix.func.lantaren.data

import app.model2.SettingItem

import com.talbetix.soulu.common.data.IKeep

data class RoomMicPermission(
    @JvmField var id: Int,
    @JvmField var name: String?,
    override var isSelected: Boolean = false
) : IKeep, SettingItem {
    override fun getSettingId(): String = id.toString()
    override fun getSettingName(): String? = name
}
