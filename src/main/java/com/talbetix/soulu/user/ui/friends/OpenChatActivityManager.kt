package com.talbetix.soulu.user.ui.friends

import android.content.Context
import app.BaseApplication
import app.session.UserInfoService
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.RouteCenter

/** Opens a friend's chat or profile, and sends friend requests, from the friend lists. */
object OpenChatActivityManager {

    /** Opens the one-to-one chat with [uid]; [source] tells which list it came from. */
    fun openChatActivity(context: Context, uid: String, nickName: String, source: Int, goodNum: String) {
        ARouter.getInstance().build(RouteCenter.ToAgent.PATH.CHAT_ROOM)
            .withString(RouteCenter.ToAgent.QUERY.PRIVATE_CHAT_UID, uid)
            .withString("from", source.toString())
            .navigation(context)
    }

    /** Opens the profile of [uid]. */
    fun openUserInfoFragment(uid: String, goodNum: String, source: Int) {
        ARouter.getInstance().build("/user/UserCenterActivity")
            .withString("userId", uid)
            .withString("refer", source.toString())
            .navigation()
    }

    /** Sends a friend request, with the default greeting, to the user whose id is [goodNum]. */
    fun addFriends(source: Int, type: Int, goodNum: String) {
        val greeting = BaseApplication.context.resources
            .getString(R.string.user_add_friends_tips, UserInfoService.getUserInfo()?.nickName ?: "")
        UserInfoService.addFriend(goodNum, greeting, {}, {})
    }
}
