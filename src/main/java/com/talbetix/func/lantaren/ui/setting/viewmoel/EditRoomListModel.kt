/*
 * Holds the options for one room field and which of them is selected, and publishes the list
 * through itemsLive. loadRoomData hands this model to EditRoomListLoader, which fills it.
 * selectedItemId then flips isSelected on the held items and republishes them through updateItems.
 */
package com.talbetix.func.lantaren.ui.setting.viewmoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.data.RoomInfo
import kotlinx.coroutines.launch
import lantaren.setting.EditRoomListLoader
import app.model2.SettingItem
import com.talbetix.func.lantaren.data.RoomLanguage
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.data.RoomType

class EditRoomListModel : EditRoomViewModel() {
    val selectedIndex = MutableLiveData(0)
    var items = ArrayList<SettingItem>()
    /**
     * Starts out holding the same empty list object as items; every later value is a new list
     * built by updateItems.
     */
    val itemsLive = MutableLiveData<List<SettingItem>>(items)

    fun updateItems(list: List<SettingItem>) {
        items = ArrayList(list)
        // postValue delivers on the main thread later. The four room option types go out through
        // copy(); other items go out as the same objects that selectedItemId changes.
        itemsLive.postValue(items.map {
            when(it) {
                is RoomTag->it.copy()
                is RoomMicPermission->it.copy()
                is RoomType->it.copy()
                is RoomLanguage->it.copy()
                else -> it
            }
        })
    }

    /**
     * Loads the options of [editType] (1 languages, 2 tags, 3 room types, 4 mic permissions) with
     * the room's current value selected; nothing is loaded without a room.
     */
    fun loadRoomData(roomInfo: RoomInfo?, editType: Int?) {
        roomInfo ?: return
        viewModelScope.launch { EditRoomListLoader(this@EditRoomListModel, editType, roomInfo).load() }
    }

    /** Marks [settingItem] as the only selected item and republishes the list. */
    fun selectedItemId(settingItem: SettingItem?) {
        items.forEach { it.isSelected = it.settingId == settingItem?.settingId }
        updateItems(items)
    }

    class Factory: ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns an EditRoomListModel whatever modelClass asks for.
            return EditRoomListModel() as T
        }
    }
}
