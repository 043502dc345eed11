/*
 * Fetches the three top online audience members for the current room, reports how long the request
 * took and what it returned, and merges the users into the view model. Each returned user becomes
 * a StringTriple for the top-N list. If it is not yet cached, it also becomes a RoomUserInfo added
 * to userCache and tempSeatList. The top-N list and online count are posted only when the top-N
 * LiveData currently holds an empty list.
 */
package app.lantaren.coroutine

import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import model.StringTriple
import rxutil.RoomUserInfo

internal suspend fun audienceList(viewModel: LantaRenViewModel) {
    val topNLiveData = viewModel.topNLiveData
    val roomInfoLiveData = viewModel.roomInfoLiveData
    try {
        val startTime = System.currentTimeMillis()
        // The room id is null when roomInfoLiveData has no value yet; the limit of 3 caps the
        // returned online list.
        val apiResponseEntity = TtRetrofitUtils.createService(RoomApi::class.java)
            .getTopOnlineAudience(roomInfoLiveData.value?.roomSystemId, 3)
        val endTime = System.currentTimeMillis()
        // The report runs before success is checked, so failed responses are timed too; the cost
        // is endTime minus startTime in milliseconds.
        ReportBuilder()
            .eventName("getAudienceListCost")
            .itemId(roomInfoLiveData.value?.roomSystemId?.toString())
            .extra(apiResponseEntity.code.toString())
            .extra1(apiResponseEntity.message)
            .actionParam((endTime - startTime).toString())
            .send()
        if (apiResponseEntity.isSuccess() && apiResponseEntity.body != null) {
            val body = apiResponseEntity.body
            val newList = mutableListOf<StringTriple?>()
            body.onlineList.forEach {
                newList.add(StringTriple().apply {
                    first = it.userId
                    second = it.headAvatar
                    third = it.nickName
                })
                val roomUserInfo = RoomUserInfo().apply {
                    userId = it.userId
                    userAvatar = it.headAvatar
                    userName = it.nickName
                }
                // userCache is keyed by userId, so a user seen before is neither replaced nor
                // appended to tempSeatList a second time.
                if (!viewModel.userCache.containsKey(roomUserInfo.userId)) {
                    viewModel.userCache[roomUserInfo.userId] = roomUserInfo
                    viewModel.tempSeatList.add(roomUserInfo)
                }
            }
            // A null value gives false here, so newList is posted only over an existing empty
            // list, never over a missing or filled one.
            if (topNLiveData.value?.isEmpty() == true) {
                topNLiveData.postValue(newList)
                viewModel.onlineNumLiveData.postValue(body.onlineNum.toLong())
            }
        }
    } catch (e: Exception) {
        // Failures are ignored; the audience list stays as it was
    }
}
