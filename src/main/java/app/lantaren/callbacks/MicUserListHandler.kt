/*
 * Turns room callbacks from the seat screen into updates, with the branch picked by the kind fixed
 * at construction. Kind 0 turns a seat list into user records and posts both lists to the screen's
 * view models. Kind 1 passes a program state on to the screen's program monitor. Any other kind
 * asks the room view model to reload room info for the screen's roomId. Each branch casts its
 * argument to the type it expects, so a caller must pass the matching type for its kind or the
 * cast throws.
 */
package app.lantaren.callbacks

import android.text.TextUtils
import app.valrilor.queue.ValriLorEventTypeC
import app.ui.click2.LambdaDispatcher3
import com.talbetix.func.lantaren.data.ProgramState
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

/**
 * Callbacks of [LantaRenActivity]; [kind] selects the action to run.
 */
class MicUserListHandler(
    private val activity: LantaRenActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Publish the users sitting on the seats
                val seatList = p as List<LantaRenSeatEntity>
                val userList = arrayListOf<UserInfo>()
                seatList.forEach {
                    // Empty seats are skipped, so userList can be shorter than seatList; e.g. five
                    // seats with two empty userIds give three users.
                    if (!TextUtils.isEmpty(it.userId)) {
                        val userInfo = UserInfo()
                        userInfo.userId = it.userId
                        userInfo.nickName = it.userName
                        userInfo.headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(it.userAvatar)
                        // A seat with hideInfo set becomes an anonymStatus of 1, so the user shows
                        // as anonymous.
                        userInfo.anonymStatus = if (it.hideInfo) 1 else 0
                        userList.add(userInfo)
                    }
                }


                // postValue lets this branch run off the main thread, and observers get both
                // values later on the main thread; the seat list is posted whole, empty seats
                // included.
                activity.userListViewModel.onMicUserList.postValue(userList)
                activity.pkSeatListViewModel.seatsLiveData.postValue(seatList)

                return Unit
            }
            1 -> {
                val event = p as ProgramState?
                if (event != null) {
                    activity.updateProgramMonitor(event.showStatus, event.actionType, event.programCount, event.content)
                }
                return Unit
            }
            else -> {
                p as ValriLorEventTypeC
                val onLoaded = LambdaDispatcher3(activity, 27)
                activity.lantaRenViewModel.refreshRoomInfo(activity.roomId, false) { onLoaded.invoke(it) }
                return Unit
            }
        }
    }
}
