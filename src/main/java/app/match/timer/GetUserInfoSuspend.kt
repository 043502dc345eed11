/*
 * Loads a user's info and posts the body to userInfoLiveData. An unsuccessful response leaves the
 * LiveData unchanged, and exceptions are printed and swallowed.
 */
package app.match.timer

import androidx.lifecycle.MutableLiveData
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel

suspend fun FemaleMatchViewModel.getUserInfoSuspend(userId: String?) = try {
    ApiProvider.createService(UserApi::class.java)
        .getUserInfo(userId)
        .apply {
            // postValue allows the update from a background coroutine.
            if (isSuccess()) {
                (userInfoLiveData as MutableLiveData).postValue(body)
            }
        }
    Unit
} catch (e: Exception) {
    e.printStackTrace()
}
