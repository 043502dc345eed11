/*
 * Fills a mini user card. The extension launches MiniCardDateLoader in the view model's scope,
 * which fetches the room's view of the user and the user's power codes side by side, waits for
 * both and posts one bean to userBeanLiveData.
 */
package app.miniprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.network2.TtRetrofitUtils
import app.session.FriendApi
import app.session.UserInfoService
import app.lantaren.RoomApi

/** Loads the card of [userId] in room [roomId] into this model (user info and what the viewer may see). */
fun MiniUserCardViewModel.fetchUserCard(roomId: String?, userId: String?) {
    val id = userId ?: return
    // A missing room id becomes an empty string and does not stop the load.
    viewModelScope.launch { MiniCardDateLoader(id, this@fetchUserCard, roomId ?: "").load(this) }
}

/**
 * 迷你卡片数据加载器
 */
class MiniCardDateLoader constructor(
    private val userId: String,
    private val viewModel: MiniUserCardViewModel,
    private val roomId: String
) {
    suspend fun load(scope: CoroutineScope) {
        val data = viewModel.userBeanLiveData
        // Both requests start before either is awaited; a failing call yields null and does not
        // abort the other.
        val repDeferred = scope.async {
            try {
                val roomApi = TtRetrofitUtils.createService(RoomApi::class.java)
                roomApi.getRoomUserInfo(roomId, userId)
            } catch (e: Exception) {
                null
            }
        }
        val loginoutDeferred = scope.async {
            try {
                val friendApi = TtRetrofitUtils.createService(FriendApi::class.java)
                friendApi.getPower(userId)
            } catch (e: Exception) {
                null
            }
        }
        
        val rep = repDeferred.await()
        val loginoutResp = loginoutDeferred.await()
        
        // Power code 6 hides the card for everyone but the user themselves
        if (loginoutResp?.body?.contains(6) == true) {
            // With no signed-in info, info?.userId is null, so the card stays hidden.
            val info = UserInfoService.getUserInfo()
            if (userId != info?.userId) {
                val miniCardUserBean = MiniCardUserBean()
                // The room reply is dropped, and a bean holding only the id "-6" is posted
                // instead.
                miniCardUserBean.userId = "-6"
                data.postValue(miniCardUserBean)
            } else {
                data.postValue(rep?.body)
            }
        } else {
            // If the power call failed, the room body is posted as usual; if the room call failed,
            // null is posted.
            data.postValue(rep?.body)
        }
    }
}
