package com.talbetix.soulu.user.ui.setting

import app.vellemex.SetAdminAction
import app.vellemex.SetGuestAction
import app.vellemex.UnsetAdminCoroutine
import app.vellemex.UnsetGuestAction
import com.talbetix.soulu.common.data.BlockedUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sets and removes a user's role (admin, guest) in a room. Each call sends one request in the
 * app-wide scope and hands the callback the server's user info, or null when no request could be
 * made or it failed.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object RoomUserTypeHelper {

    @JvmStatic
    @JvmOverloads
    fun setAdmin(roomId: String?, userId: String?, showId: String? = null, callback: (BlockedUserInfo?) -> Any?) {
        if (roomId == null || userId == null) {
            callback(null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) { SetAdminAction(roomId, userId, showId ?: "") { callback(it) }.invoke() }
    }

    @JvmStatic
    fun unsetAdmin(roomId: String?, userId: String?, callback: (BlockedUserInfo?) -> Any?) {
        if (roomId == null || userId == null) {
            callback(null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) { UnsetAdminCoroutine(roomId, userId) { callback(it) }.invoke() }
    }

    @JvmStatic
    @JvmOverloads
    fun setGuest(roomId: String?, userId: String?, showId: String? = null, callback: (BlockedUserInfo?) -> Any?) {
        if (roomId == null || userId == null) {
            callback(null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) { SetGuestAction(roomId, userId, showId ?: "") { callback(it) }.invoke() }
    }

    @JvmStatic
    fun unsetGuest(roomId: String?, userId: String?, callback: (BlockedUserInfo?) -> Any?) {
        if (roomId == null || userId == null) {
            callback(null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) { UnsetGuestAction(roomId, userId) { callback(it) }.invoke() }
    }

    /**
     * Drops the member's role, whichever it is: the guest role first, and the admin role when the
     * user held no guest role.
     */
    @JvmStatic
    fun unsetUser(roomId: String?, userId: String?, callback: (BlockedUserInfo?) -> Any?) {
        if (roomId == null || userId == null) {
            callback(null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            var guest: BlockedUserInfo? = null
            UnsetGuestAction(roomId, userId) { guest = it }.invoke()
            if (guest != null) callback(guest) else UnsetAdminCoroutine(roomId, userId) { callback(it) }.invoke()
        }
    }
}
