package com.talbetix.soulu.user.ui.friends

import android.content.Context
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.R

/** Sends a friend request with the default greeting from the recommended friends list. */
object FriendRequestHelper {
    fun sendRequest(context: Context, userId: String?) {
        val greeting = context.getString(R.string.user_add_friends_tips, UserInfoService.getUserInfo()?.nickName ?: "")
        UserInfoService.addFriend(userId, greeting, { ToastHelper.show(R.string.friend_adding) }, {})
    }
}
