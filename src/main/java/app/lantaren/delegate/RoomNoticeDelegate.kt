/*
 * Schedules a room notice request some time after the user opens the page, sending the IDs of the
 * users in occupied seats, and caps how many successful notices are sent per calendar day. The
 * entry method compares the stored daily count with the stored limit, then starts one delayed
 * coroutine in the view model's scope. The companion's request saves the count, timestamp and
 * limit to persistent key-value storage, and later entry checks read them back.
 */
package app.lantaren.delegate

import androidx.lifecycle.viewModelScope
import app.config.RemoteConfig
import app.data.RoomNoticeUsersInfo
import app.network2.ApiProvider
import app.session.FriendApi
import app.util.TimeUtils2
import app.util.UserInfoKVUtils
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class RoomNoticeDelegate(private val viewModel: LantaRenViewModel) {
    /**
     * Holds the pending delayed request so that a repeated entry can cancel it before scheduling
     * another.
     */
    private var enterRoomJob: Job? = null

    fun onEnterLantaRenPage() {
        Log.d("RoomNoticeDelegate", "onEnterRoom")
        // A stored limit of 0 means no limit is known yet
        if (getTodaySentTimes() >= UserInfoKVUtils.getUserInfoKvNoClear()
                .getInt("send_limit_count").takeIf { it != 0 } ?: Int.MAX_VALUE
        ) {
            Log.i(
                "RoomNoticeDelegate",
                "overflow limit,sentTimes=${getTodaySentTimes()},limitCount=${
                    UserInfoKVUtils.getUserInfoKvNoClear()
                        .getInt("send_limit_count").takeIf { it != 0 }
                        ?: Int.MAX_VALUE
                }"
            )
            return
        }
        // Cancelling first makes a repeated entry restart the countdown instead of queueing
        // several requests. The inner launch is a child of this job, so it is cancelled as well.
        enterRoomJob?.cancel()
        enterRoomJob = viewModel.viewModelScope.launch {
            // Waits the remote countdown plus 10 to 30 seconds; with a countdown of 20, the wait
            // is 30 to 50 seconds.
            delay((RemoteConfig.inviteOnMicCountDown + 10 + Random.nextInt(0, 21)) * 1000L)
            Log.d("RoomNoticeDelegate", "onEnterRoom，try start request")
            val userIds = ArrayList<String>()
            viewModel.seatList.forEach { seat ->
                val userId = seat.userId
                if (userId != null && userId.isNotEmpty()) {
                    Log.d("RoomNoticeDelegate", "onEnterRoom,$userId")
                    userIds.add(userId)
                }
            }
            // No request is made when every seat is empty.
            if (userIds.isEmpty()) {
                Log.d("RoomNoticeDelegate", "onEnterRoom, userid list is empty")
                return@launch
            }
            launch {
                sendRoomNotice(userIds)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun sendRoomNotice(usersId: ArrayList<String>) {
            // If the request throws, the error is logged and the send is abandoned without
            // touching the stored counters.
            val result = try {
                val api = ApiProvider.createService(FriendApi::class.java)
                api.sendRoomNotice(RoomNoticeUsersInfo(usersId))
            } catch (e: Exception) {
                Log.e("RoomNoticeDelegate", "request exception,${e.message}")
                return
            }
            if (result.isSuccess()) {
                val roomNoticeItem = result.body
                val sendStatus = roomNoticeItem?.sendStatus
                val sendLimit = roomNoticeItem?.sendLimit
                Log.i("RoomNoticeDelegate", "request success,sendStatus=$sendStatus,sendLimit=$sendLimit")
                // Only a send status of 1 counts toward the daily total.
                if (roomNoticeItem != null && roomNoticeItem.sendStatus == 1) {
                    val todaySendTimes : Int = getTodaySentTimes() + 1
                    UserInfoKVUtils.getUserInfoKvNoClear().putLong2(System.currentTimeMillis(), "last_send_limit_time")
                    UserInfoKVUtils.getUserInfoKvNoClear().putInt("today_sent_times", todaySendTimes)
                    // A missing or non-positive limit leaves the previously stored limit in place.
                    val sendLimitCount = roomNoticeItem.sendLimit ?: 0
                    if (sendLimitCount > 0) {
                        UserInfoKVUtils.getUserInfoKvNoClear().putInt("send_limit_count", sendLimitCount)
                    }
                }
            }
        }


        /**
         * Returns the stored count only if the last successful send was today, so the count goes
         * back to 0 on a new day without ever being cleared.
         */
        private fun getTodaySentTimes(): Int {
            val currentTime = System.currentTimeMillis()
            val lastSendLimitTime = UserInfoKVUtils.getUserInfoKvNoClear().getLong("last_send_limit_time")
            if (TimeUtils2.isSameDay(currentTime, lastSendLimitTime)) {
                return UserInfoKVUtils.getUserInfoKvNoClear().getInt("today_sent_times")
            } else {
                return 0
            }
        }
    }
}
