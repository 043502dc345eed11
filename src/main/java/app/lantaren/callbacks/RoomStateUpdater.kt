/*
 * Turns raw callback data into LiveData updates on the activity's view models. The user list
 * arrives as string triples of id, avatar URL and nickname. The audience count is posted as it is
 * and also drives a lucky-star report, but only when it differs from the last count seen.
 */
package app.lantaren.callbacks

import android.text.TextUtils
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import app.util.LuckyStarManager
import model.StringTriple

// type 0 publishes the room's user list, any other type the audience count.
class RoomStateUpdater(private val activity: LantaRenActivity, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                // The element type is not checked at runtime, so a list of another type fails only
                // when its elements are read.
                val userList = data as List<StringTriple>
                // Entries with a null or empty id are dropped; for [("7","u","Ann"),
                // ("","u","Bo")] only Ann is posted.
                val list = userList.filter { !TextUtils.isEmpty(it.first) }.map {
                    UserInfo(userId = it.first, nickName = it.third).apply {
                        headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(it.second)
                    }
                }
                activity.userListViewModel.userList.postValue(list)
            }
            else -> {
                val audienceNum = data as Long?
                activity.commonViewModel.audienceNumLiveData.postValue(audienceNum)
                // A null count is stored as 0, so a null after 0 sends no report.
                val refreshNum = audienceNum?.toInt() ?: 0
                // Repeating the same count skips the report, because userNow already holds it.
                if (activity.lordeNiaViewModel.userNow != refreshNum) {
                    activity.lordeNiaViewModel.userNow = refreshNum
                    activity.luckyStarInviteInfo?.let { info ->
                        val rid = activity.roomId.toString()
                        val fid = activity.roomId2
                        // The invite is reported with the current room's ids, not the ones it was
                        // created with.
                        val newInfo = info.copy(roomId = rid, roomShowId = fid)
                        // extra4 carries the new count as text, e.g. "42".
                        LuckyStarManager.report("socail_funguidance_popupclick_result", newInfo, extra4 = refreshNum.toString())
                    }
                }
            }
        }
        return Unit
    }
}
