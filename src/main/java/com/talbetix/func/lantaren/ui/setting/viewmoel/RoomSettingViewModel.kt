/*
 * Builds the entries of a room's settings menu from the room info and the administrator permission
 * map, and publishes them through itemsLive. The owner gets every gated entry. An administrator
 * gets only the entries that RoomPermissionChecker.check allows for the permission map, and anyone
 * else gets only the ungated ones. The list is built once in init, and because roomInfo is a var,
 * buildItems can run again after it changes.
 */
package com.talbetix.func.lantaren.ui.setting.viewmoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.BaseApplication
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomSettingItemInfo
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker.RoomFeatureType
import com.talbetix.soulu.R

class RoomSettingViewModel(var roomInfo: RoomInfo?, private val permissions: HashMap<String, Int>?) : EditRoomViewModel() {
    val itemsLive = MutableLiveData<List<RoomSettingItemInfo>>(emptyList())

    init {
        buildItems()
    }

    // 房主直接有权限，管理员需校验权限表
    private fun hasPermission(featureType: RoomFeatureType): Boolean {
        if (roomInfo?.isOwner() == true) {
            return true
        }
        if (roomInfo?.isAdministrator() == true) {
            return RoomPermissionChecker.check(featureType, permissions)
        }
        // A null roomInfo fails both checks above, so it ends here with false.
        return false
    }

    /**
     * Entry order is fixed: room_setting, room_type, identity, public_screen_settings,
     * room_password, lock_status, room_effect, program_list. room_setting and room_effect are
     * always present.
     */
    fun buildItems() {
        val items = ArrayList<RoomSettingItemInfo>()

        items.add(RoomSettingItemInfo("room_setting", R.drawable.ic_room_setting_item_room_setting_icon, BaseApplication.context.getString(R.string.basic_setting)
        ))

        if (hasPermission(RoomFeatureType.RoomType)) {
            items.add(RoomSettingItemInfo("room_type", R.drawable.ic_room_setting_item_room_type, BaseApplication.context.getString(R.string.mic_mode)))
        }

        if (hasPermission(RoomFeatureType.IdentityGuest)) {
            items.add(RoomSettingItemInfo("identity", R.drawable.ic_room_setting_item_manage_admin, BaseApplication.context.getString(R.string.Identity_Manage_1)))
        }

        if (hasPermission(RoomFeatureType.roomScreenConfig)) {
            // A missing screen config counts as disabled and shows the red icon.
            val enableMsg = roomInfo?.roomScreenConfigVO?.screenSpeech == 1
            items.add(RoomSettingItemInfo("public_screen_settings",
                if(enableMsg) R.drawable.ic_public_screen_settings else R.drawable.ic_public_screen_settings_red,
                BaseApplication.context.getString(R.string.message_set_1)))
        }

        // For example, an administrator allowed LockRoom in an unlocked room gets only
        // lock_status; once the room is locked, room_password appears before it.
        if (hasPermission(RoomFeatureType.LockRoom)) {
            if (roomInfo?.isLock() == true) {
                items.add(RoomSettingItemInfo("room_password", R.drawable.ic_room_setting_item_password, BaseApplication.context.getString(R.string.room_password)))
            }
            items.add(RoomSettingItemInfo("lock_status",
                R.drawable.ic_room_setting_item_lock,
                BaseApplication.context.getString(R.string.lock_the_room),
                roomInfo?.isLock() == true,
                R.drawable.ic_room_setting_item_lock_on,
                badgeRes = R.drawable.ic_need_aristocrat))
        }

        items.add(RoomSettingItemInfo("room_effect", R.drawable.ic_room_setting_item_decorate_icon, BaseApplication.context.getString(R.string.room_decoration)))

        if (hasPermission(RoomFeatureType.ProgramList)) {
            items.add(RoomSettingItemInfo("program_list", R.drawable.ic_room_setting_item_program, BaseApplication.context.getString(R.string.program_list_1)))
        }
        // postValue replaces the whole list and delivers it later on the main thread.
        itemsLive.postValue(items)
    }

    class Factory(val roomInfo: RoomInfo?, private val permissions: HashMap<String, Int>?): ViewModelProvider.Factory{
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes its room info and permission map through, whatever modelClass asks for.
            return RoomSettingViewModel(roomInfo, permissions) as T
        }
    }
}
