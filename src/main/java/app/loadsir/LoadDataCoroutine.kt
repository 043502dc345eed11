/*
 * Loads one page of up to 20 room members for the invite list, using the previous item's sortId
 * and score as the cursor. It drops the current user and anyone on a used seat, then posts the
 * result.
 */
package app.loadsir

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.session.UserInfoService
import com.talbetix.func.lantaren.ui.invite.InviteUserListViewModel
import com.talbetix.soulu.common.data.BlockedUserInfo

suspend fun loadDataCoroutine(vm: InviteUserListViewModel, data: Any?, loadMore: Boolean) {
    // Any exception from the request leaves resp null, so null is posted.
    val resp = try {
        TtRetrofitUtils.createService(UserApi::class.java).getRoomMembers(
            roomId = vm.roomId,
            type = "1",
            count = "20",
            lastId = (data as? BlockedUserInfo)?.sortId?.toString(),
            lastScore = (data as? BlockedUserInfo)?.score?.toString()
        )
    } catch (e: Exception) { null }
    // Skip the current user and anyone already sitting on a used seat
    val list = resp?.body?.userList?.filter { entity ->
        val isSelf = entity.userId == UserInfoService.getUserInfo()?.userId
        val isAdded = !isSelf && (vm.seatEntities?.any { it.isUsed && it.userId == entity.userId } == true)
        !isSelf && !isAdded
    }
    // loadMore is inverted, so a first-page load passes true.
    vm.postData(list, !loadMore)
}
