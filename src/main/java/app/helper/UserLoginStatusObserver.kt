/*
 * Reacts to changes of the current user. A user id that differs from the stored one logs in
 * analytics, refreshes referrer data and game access, and binds the message service. A null value
 * logs out and clears session state.
 */
package app.helper

import androidx.lifecycle.Observer
import analytics2.ThinkingSdkHolder
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.notify.MessageService
import com.tencent.mars.xlog.Log
import app.common.GameAccessManager
import config.AiConfigHelper
import app.config.MatchCallLiveData
import app.util.ReferrerSDKHelper

class UserInfoLiveData : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val userInfo = value as UserInfo?
        if (userInfo != null) {
            // The same id as before skips these steps, so repeated emissions for one user bind
            // only once.
            if (userInfo.userId != CurrentUserHelper.code?.userId) {
                userInfo.userId?.let { ThinkingSdkHolder.sdk?.login(it) }
                ReferrerSDKHelper.setAnalyticsCallbackData()
                GameAccessManager.refreshAccessGames()
                Log.d("bind", "UserLoginStatusHelper app bind")
                MessageService.bind(true)
            }
        } else {
            // logout
            ThinkingSdkHolder.sdk?.let {
                it.logout()
            }
            MatchCallLiveData.getMatchShow().postValue(false)
            AiConfigHelper.clear()
        }
        // Stored last, so the comparison above sees the previous user.
        CurrentUserHelper.code = userInfo
    }
}
