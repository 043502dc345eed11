package com.talbetix.soulu.user.helper

import android.view.View
import app.click2.ClickDispatcher as FollowingClickDispatcher
import app.dispatch3.ClickDispatcher as FriendsClickDispatcher
import app.ui.click2.ClickRouter
import com.talbetix.soulu.user.databinding.LayoutItemFollowInfoBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher

/**
 * The follow-info row of a profile page: friends, following, followers and visitors, in that
 * order. Each count is shown in its cell, and a click on a cell hands [onItemClick] the cell's
 * index (0 friends, 1 following, 2 followers, 3 visitors).
 */
class UserFollowInfoHelper {

    fun setUserFollowInfo(root: View, numList: List<Int?>, onItemClick: (Int) -> Any?) {
        val binding = LayoutItemFollowInfoBinding.bind(root)
        // A missing count shows as 0.
        binding.tvFriendsNum.text = (numList.getOrNull(0) ?: 0).toString()
        binding.tvFollowingNum.text = (numList.getOrNull(1) ?: 0).toString()
        binding.tvFollowsNum.text = (numList.getOrNull(2) ?: 0).toString()
        binding.tvVisitorsNum.text = (numList.getOrNull(3) ?: 0).toString()
        binding.rlFriends.setOnClickListener(FriendsClickDispatcher(onItemClick, 6))
        binding.rlFollowing.setOnClickListener(FollowingClickDispatcher(onItemClick, 11))
        binding.rlFollows.setOnClickListener(ClickRouter(onItemClick, 11))
        binding.rlVisitors.setOnClickListener(ViewClickDispatcher(onItemClick, 7))
    }
}
