/*
 * Handles the user-info result for a snapshot of seats: it reports and logs the latency since
 * startTime, then copies each user's profile onto the seat entity at the same index in
 * viewModel.seatList. It then refreshes PK teams and the score board and records the set of
 * occupied user ids. When that set changes, it schedules a delayed task. Last, it publishes the
 * seat list, marks the view model ready, posts an event, and loads the audience list on the first
 * callback while isForeground is false.
 */
package app.lantaren.coroutine

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.event4.EmptyEventFive
import app.image.EventBus2
import app.image.JsonUtils
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.LightTextConfig
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.launch

/**
 * seats is the snapshot the query was made for; its positions are matched to viewModel.seatList by
 * index.
 */
class SeatUserListCallback(
    private val viewModel: LantaRenViewModel,
    private val startTime: Long,
    private val seats: List<TRTCVoiceRoomDef.SeatInfo>
) : TRTCVoiceRoomCallback.UserListCallback {
    override fun onCallback(
        code: Int,
        msg: String?,
        userInfoList: List<TRTCVoiceRoomDef.UserInfo>
    ) {
        val endTime = System.currentTimeMillis()
        ReportBuilder().eventName("HttpPerformanceEvent")
            .extra("room").label("1")
            .itemId(viewModel.roomInfoLiveData.value?.roomId + ":" + viewModel.roomInfoLiveData.value?.roomSystemId)
            .extra1("code=$code")
            .extra2("msg=$msg")
            .extra4("size=${userInfoList.size}")
            .extra3("${endTime - startTime}")
            .send()
        Log.i(
            "[HttpPerformanceEvent]",
            "getUserInfoList end,code=$code,cost = ${System.currentTimeMillis() - startTime},msg=$msg"
        )

        // If two entries share a userId, associateBy keeps the last one.
        val userInfoMap = userInfoList.associateBy { it.userId }
        val seatList = viewModel.seatList
        // Copy the fetched user info onto the seat entity at the same position
        for (index in seats.indices) {
            // Seats with no returned info are skipped. A snapshot longer than seatList stops at
            // its end: with 8 seats and 6 entities, indexes 6 and 7 hit the break.
            val info = userInfoMap[seats[index].userId] ?: continue
            if (index >= seatList.size) break
            val entity = seatList[index]
            // Only updates an entity still holding the same user, so a seat whose occupant changed
            // since the query keeps its data.
            if (info.userId == entity.userId) {
                entity.userName = info.userName
                entity.userAvatar = info.userAvatar
                entity.effectUrl = info.effectURL
                entity.waveUrl = info.waveUrl
                entity.gender = info.gender
                entity.aristocratUrl = info.aristocratUrl
                entity.colorName = JsonUtils.fromJson(info.colorName, LightTextConfig::class.java)
                entity.levelUrl = info.levelUrl
                // A user missing from userMuteMap counts as not muted.
                entity.isUserMute = TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                    .userMuteMap[info.userId] == true
                viewModel.assignPkTeam(entity, viewModel.pkInfoLiveData.value)
            }
        }
        // The score board is refreshed once, after all seats are updated.
        viewModel.updateScoreBoard(viewModel.scoreBoardLiveData.value)

        // Built from every entity in seatList, not only the updated ones; blank and null ids are
        // left out.
        val ghostIds = viewModel.seatList
            .filter { !TextUtils.isEmpty(it.userId) }
            .mapNotNullTo(HashSet()) { it.userId }

        // Set equality ignores order, so the task is scheduled 2 seconds later only when seat
        // membership changes.
        if (ghostIds != viewModel.ghostUserIds) {
            viewModel.ghostUserIds = ghostIds
            viewModel.delayHandler.postDelayed(androidx.lifecycle.u5d0_2(viewModel, 6), 2_000L)
        }

        // The same list instance is posted, so observers see the entities updated above.
        viewModel.seatListLiveData.postValue(viewModel.seatList)
        viewModel.isReady = true
        EventBus2.Holder.instance.post(EmptyEventFive())

        // isForeground acts as a one-time flag: once set, later callbacks skip the audience load.
        if (!viewModel.isForeground) {
            // audienceList needs a room id; without one the load is skipped, but the flag is still
            // set.
            if (viewModel.roomInfoLiveData.value?.roomSystemId != null) {
                viewModel.viewModelScope.launch {
                    audienceList(viewModel)
                }
            }
            viewModel.isForeground = true
        }
    }
}
