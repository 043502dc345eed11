/*
 * Shows the blocked-users screen, reached through the ARouter path on the class. It gives its base
 * class one page, a UserLinkFragment built from an empty string and "typeBlock". It also gives a
 * lazily inflated title bar container as the toolbar and getEmptyView() results for the top and
 * absorb slots. initView sets the title from user_blocked_list. onCreateView returns the root of
 * the inherited binding, so the inflater and container passed in go unused.
 */
package com.talbetix.soulu.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import kotlin.lazy
import titlebar.showTitleBar
import app.trace.TraceLog
import app.ui4.getEmptyView

@Route(path = "/user/BlockedFragment")
class BlockedFragment : GradualFragment() {
    /**
     * Inflated once, on first access from getToolBarView, so every call returns the same root
     * view. Because it inflates through layoutInflater, the first access needs the fragment
     * attached to a host.
     */
    private val titleBarContainerBinding: WidgetTitleBarContainerBinding by lazy {
        WidgetTitleBarContainerBinding.inflate(layoutInflater)
    }

    /**
     * Adds nothing to the base onCreate beyond tracing, so all setup happens in initView and the
     * getters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/BlockedFragment")
        super.onCreate(savedInstanceState)
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/BlockedFragment")
    }
    /**
     * Builds a new list on each call, holding exactly one page; both arguments are passed through
     * as given.
     */
    override fun getFragmentList(): ArrayList<Fragment> {
        TraceLog.beginTrace("getFragmentList", "com/talbetix/soulu/user/ui/BlockedFragment")

        val temp = arrayListOf<Fragment>(
            UserLinkFragment.navigationFragment("", "typeBlock")
        )

        TraceLog.endTrace("getFragmentList", "com/talbetix/soulu/user/ui/BlockedFragment")
        return temp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/BlockedFragment")
        // The view comes from the inherited binding, not from inflater or container.
        val view = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/BlockedFragment")
        return view
    }

    override fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/BlockedFragment")
        // The title is resolved from string resources each time initView runs, so it follows the
        // current locale.
        showTitleBar(title = ResourceHelper.getStr(R.string.user_blocked_list))
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/BlockedFragment")
    }

    override fun getToolBarView(): View {
        TraceLog.beginTrace("getToolBarView", "com/talbetix/soulu/user/ui/BlockedFragment")
        val temp = titleBarContainerBinding.root
        TraceLog.endTrace("getToolBarView", "com/talbetix/soulu/user/ui/BlockedFragment")
        return temp
    }


    /**
     * The top slot is filled with getEmptyView(), not with content, and getAbsorbView does the
     * same for its slot.
     */
    override fun getTopView(): View {
        TraceLog.beginTrace("getTopView", "com/talbetix/soulu/user/ui/BlockedFragment")
        val temp = getEmptyView()
        TraceLog.endTrace("getTopView", "com/talbetix/soulu/user/ui/BlockedFragment")
        return temp
    }

    override fun getAbsorbView(): View {
        TraceLog.beginTrace("getAbsorbView", "com/talbetix/soulu/user/ui/BlockedFragment")
        val temp = getEmptyView()
        TraceLog.endTrace("getAbsorbView", "com/talbetix/soulu/user/ui/BlockedFragment")
        return temp
    }

}
