/*
 * Routes one untyped callback into the room activity, with the constructor's type choosing the
 * branch: 0 opens a mini user card, 1 applies a room-info update, and any other value posts a
 * result message into the room's message list. Each branch casts the argument to the class it
 * expects, so a mismatched type and argument throws ClassCastException. The result is always Unit.
 */
package app.lantaren.callbacks

import view.MiniCardReporter
import view.UserCardDialog
import app.event4.RoomInfoState
import app.valrilor.queue.ValriLorEvent
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.utils.ResourceHelper

class GiftFloatHandler(private val activity: LantaRenActivity, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                val userInfo = data as UserInfo?
                if (userInfo != null) {
                    // A null userId is passed as an empty string, and the card is opened with the
                    // gift_float refer tag.
                    UserCardDialog.showMiniUserCard(userInfo.userId.orEmpty(), userInfo.lowQualityImg, userInfo.nickName, activity.supportFragmentManager, true, refer = "gift_float")
                }
            }
            1 -> {
                val roomInfo = data as RoomInfoState
                val roomData = roomInfo.roomInfo
                // Only updates for the room currently shown
                if (roomData.roomSystemId == activity.lantaRenViewModel.roomInfoLiveData.value?.roomSystemId) {
                    // The comparison reads the current LiveData value before the postValue below,
                    // so a changed room type is caught against the old state; postValue only
                    // updates the value later, on the main thread.
                    if (roomData.roomType != activity.lantaRenViewModel.roomInfoLiveData.value?.roomType) {
                        // A null room type is reported as 0.
                        MiniCardReporter.report(roomData.roomType ?: 0, activity.roomId)
                        activity.isRoomTypeChanged = true
                        activity.updateEntranceCarousel()
                    }
                    activity.lantaRenViewModel.roomInfoLiveData.postValue(roomData)
                }
            }
            else -> {
                val event = data as ValriLorEvent
                val userName = event.valriLorModel.userName
                val resultMsg = ResourceHelper.getStr(R.string.pam_result_msg, event.resStr)
                // For userName "Ann" the text is "@Ann " followed by the formatted result string.
                val text = "@$userName $resultMsg"
                // The message's sender is a UserInfo whose nickname comes from a string resource
                // and whose avatar is the turntable image, not the user named in the text.
                val info = UserInfo(nickName = ResourceHelper.getStr(R.string.pan_user).orEmpty()).apply {
                    headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(event.valriLorModel.turntableUrl)
                }
                val ttMessage = MiniCardReporter.buildMessage(text, info, event.valriLorModel.userId, event.valriLorModel.userName)
                activity.showMsgOnUi(MsgEntity.createMsgFromCustomMsg(ttMessage))
            }
        }
        return Unit
    }
}
