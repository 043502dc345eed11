package identity

import app.event6.ChangeUserTypeEvent
import app.image.EventBus2
import app.lantaren.RoomApi
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import util.Analytics

/**
 * Makes the user found by the identity search an admin (when the search adds admins) or a guest of
 * the search's room. On success the new user type is broadcast and the search closes; the confirm
 * dialog closes either way.
 */
suspend fun identityCoroutine(dialog: CustomViewDialog, userInfo: BlockedUserInfo, fragment: IdentitySearchDialogFragment) {
    val roomId = fragment.roomSystemId.toString()
    val userId = userInfo.userId
    val res = try {
        val api = TtRetrofitUtils.createService(RoomApi::class.java)
        if (fragment.admin) api.setAdmin(roomId, userId, null) else api.setGuest(roomId, userId, null)
    } catch (e: Exception) {
        null
    }
    dialog.dismiss()
    if (res?.isSuccess == true) {
        EventBus2.Holder.instance.post(ChangeUserTypeEvent(userId, res.body.userType))
        Analytics.logReport(
            event = "chatroom_added_role",
            targetId = userId,
            clickType = if (fragment.admin) "1" else "2",
            roomId = roomId
        )
        fragment.dismissAllowingStateLoss()
    } else {
        res?.let { ToastHelper.showError(it.message) }
    }
}
