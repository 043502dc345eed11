package com.talbetix.func.lantaren.ui.setting.viewmoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model2.SettingItem
import com.talbetix.func.lantaren.data.RoomLanguage
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.data.RoomType

class EditRoomListModel : EditRoomViewModel() {
    val selectedIndex = MutableLiveData(0)
    var items = ArrayList<SettingItem>()
    val itemsLive = MutableLiveData<List<SettingItem>>(items)

    fun updateItems(list: List<SettingItem>) {
        // Keeps its own copy so later changes to the caller's list do not alter items.
        items = ArrayList(list)
        // Posts copies of the known room data types, so observers get new objects and edits made
        // by the screen do not change the stored items.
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

    class Factory: ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditRoomListModel() as T
        }
    }
}
