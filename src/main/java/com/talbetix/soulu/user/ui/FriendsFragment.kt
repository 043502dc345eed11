/*
 * Shows a three-tab pager of friends, following and followers for one user. The user id comes from
 * the route arguments and falls back to the session's id. It plugs into GradualFragment by
 * overriding the hooks for the page fragments, toolbar, top view and absorb view. initView clamps
 * any negative counts, nests the back-button title bar in the sort container, then jumps the pager
 * to the starting tab. Leaving the screen triggers a session user refresh.
 */
package com.talbetix.soulu.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.session.UserInfoService
import app.ui4.getEmptyView
import util.RemoteConfigState
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.LayoutEmptyBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerSortBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment

@Route(path = "/user/FriendsFragment")
class FriendsFragment : GradualFragment(){

    /**
     * Whatever is stored under USER_INFO wins, even if it is not a string, since both sources pass
     * through toString.
     */
    private val userId: String by lazy { (arguments?.get(RouteKey.USER_INFO) ?: UserInfoService.id).toString() }
    /**
     * The order must match getFragmentList: index 0 is friends, 1 is following and 2 is followers.
     */
    val tabTitles = arrayOf(RemoteConfigState.getStr(R.string.user_friends), RemoteConfigState.getStr(R.string.user_following), RemoteConfigState.getStr(R.string.user_followers))
    /**
     * This is null when there are no arguments or no NUM_LIST entry, and initView then skips the
     * clamping.
     */
    private val numList: IntArray? by lazy { arguments?.getIntArray(RouteKey.NUM_LIST) }


    private val widgetCustomTabBinding by lazy { LayoutEmptyBinding.inflate(LayoutInflater.from(requireContext())) }
    private val titleBarContainerBinding by lazy { WidgetTitleBarContainerSortBinding.inflate(LayoutInflater.from(requireContext())) }
    private val widgetTitleBarBinding by lazy {
        WidgetTitleBarBinding.inflate(LayoutInflater.from(requireContext())).apply {
            back.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun initView() {
        // Negative counts are set to 0 in the held array, so [3, -1, 5] becomes [3, 0, 5].
        numList?.apply {
            for (i in indices) {
                if (get(i) < 0)
                    set(i, 0)
            }
        }
        // The container built here is the same one getToolBarView hands to the base class.
        titleBarContainerBinding.titleBar.addView(widgetTitleBarBinding.root)
        // Passing false skips the scroll animation, and this first read is what resolves posFirst.
        binding.viewPager.setCurrentItem(posFirst, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun getTopView() = getEmptyView()
    override fun getAbsorbView() = widgetCustomTabBinding.root //装饰
    override fun getToolBarView() = titleBarContainerBinding.root

    override fun getFragmentList(): ArrayList<Fragment> = arrayListOf(
        UserLinkFragment.navigationFragment(userId, "typeFriends"),
        UserLinkFragment.navigationFragment(userId, "typeFollowing"),
        UserLinkFragment.navigationFragment(userId, "typeFollowers")
    )

    /**
     * The tab index comes as text (the me page's counts, a route's query); missing or not a
     * number gives the first tab.
     */
    private val posFirst by lazy { app.dispatch3.LazyInitDelegate(this, 8).invoke() as Int }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoService.refresh()
    }
}
