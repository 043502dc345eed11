/*
 * Hands GradualFragment the pieces of the visitors page through its getters. These are the view
 * getEmptyView returns, LayoutEmptyBinding's root as the absorb view, a toolbar whose title bar
 * holds a back button, and a single UserLinkFragment list. The three bindings are lazy, so each is
 * inflated once, on first request.
 */
package com.talbetix.soulu.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.session.UserInfoService
import app.ui4.getEmptyView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.LayoutEmptyBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerSortVisitorsBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment

/**
 * The visitors page: who looked at the user's profile, shown as one UserLinkFragment list.
 */
@Route(path = "/user/VisitorsFragment")
class VisitorsFragment : GradualFragment() {

    /**
     * Read once: the userId argument when given, otherwise UserInfoService.id.
     */
    private val userId: String by lazy { (arguments?.getString(RouteKey.USER_INFO) ?: UserInfoService.id).toString() }

    /** The visitor count handed in by the caller; absent when opened without one. */
    val num: Int? by lazy { arguments?.getInt(RouteKey.NUM) }

    private val widgetCustomTabBinding by lazy { LayoutEmptyBinding.inflate(layoutInflater) }
    private val titleBarContainerBinding by lazy { WidgetTitleBarContainerSortVisitorsBinding.inflate(LayoutInflater.from(requireContext())) }
    private val widgetTitleBarBinding by lazy {
        WidgetTitleBarBinding.inflate(layoutInflater).apply {
            // Back finishes the whole host activity, not just this fragment.
            back.setOnClickListener { activity?.finish() }
        }
    }

    override fun initView() {
        // Puts the title bar into the container's titleBar slot. getToolBarView returns the same
        // lazy container, so both refer to one view tree.
        titleBarContainerBinding.titleBar.addView(widgetTitleBarBinding.root)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun getTopView() = getEmptyView()
    override fun getAbsorbView() = widgetCustomTabBinding.root
    override fun getToolBarView() = titleBarContainerBinding.root

    /**
     * The single list is built for userId with the "typeVisitors" argument.
     */
    override fun getFragmentList(): ArrayList<Fragment> = arrayListOf(
        UserLinkFragment.navigationFragment(userId, "typeVisitors")
    )
}
