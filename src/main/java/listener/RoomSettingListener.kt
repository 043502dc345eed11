package listener

import com.talbetix.func.lantaren.data.RoomSettingItemInfo

/** Click on a room setting item; the item views report it through onItemClick. */
interface RoomSettingListener {

    fun onSettingItemClick(item: RoomSettingItemInfo)

    fun onItemClick(item: RoomSettingItemInfo, holder: Any?) = onSettingItemClick(item)
}
