/*
 * Requests a user's find-me data from the room API and posts the result to the mini card's find-me
 * LiveData. The request is launched in the view model's scope.
 */
package app.miniprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import com.talbetix.soulu.common.data.FindMeModel

/** Loads the "find me" (where the user is) of [userId] into this model. */
fun MiniUserCardViewModel.fetchUserInfo(userId: String?) {
    // A null id returns at once, so nothing is requested or posted.
    val id = userId ?: return
    viewModelScope.launch { findMeTask(id, this@fetchUserInfo) }
}

suspend fun findMeTask(userId: String, model: MiniUserCardViewModel) {
    val response = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .findMe(userId)
    } catch (e: Exception) {
        null
    }
    // postValue can be called from the coroutine's thread. A request that threw posts null.
    model.findMeLiveData.postValue(response?.body as FindMeModel?)
}
