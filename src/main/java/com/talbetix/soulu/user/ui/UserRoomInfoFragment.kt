/*
 * Builds a paged room screen for GradualFragment out of a title bar, a header that hosts a nested
 * top fragment, a tab strip view and two child page fragments. Each piece is created lazily, on
 * the first call to the getter that uses it. getTopView inflates the header and attaches the top
 * fragment into it in the same step.
 */
package com.talbetix.soulu.user.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.UserRoomTopLayoutBinding
import com.talbetix.soulu.user.databinding.WidgetCustomTabContainerBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding
import titlebar.showTitleBar
import app.image.DensityUtils
import app.delegate.DelegateLambda
import app.ui.click2.LazyInitDispatcher
import app.ui.click2.LazyInitDispatcher2
import app.ui.click2.ViewDelegateInvoker

@Route(path = "/user/UserRoomInfoFragment")
class UserRoomInfoFragment : GradualFragment() {

    private val titleBarContainerBinding by lazy {
        WidgetTitleBarContainerBinding.inflate(layoutInflater)
    }

    /**
     * Public, and the dispatcher's result is cast to String, so a non-String result throws
     * ClassCastException on first access.
     */
    val userId: String by lazy {
        LazyInitDispatcher(this, 15).invoke() as String
    }

    /**
     * Created once and then reused, so getFragmentList returns the same joined and following
     * instances on every call, in that order.
     */
    private val joinedFragment by lazy {
        LazyInitDispatcher2(this, 10).invoke() as Fragment
    }
    private val followingFragment by lazy {
        ViewDelegateInvoker(this, 19).invoke() as Fragment
    }
    private val topInfoFragment by lazy {
        DelegateLambda(this, 14).invoke() as Fragment
    }

    private val widgetCustomTabBinding by lazy {
        WidgetCustomTabContainerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        showTitleBar(ResourceHelper.getStr(R.string.user_room))
    }

    override fun getToolBarView(): View = titleBarContainerBinding.root

    override fun getAbsorbView(): View = widgetCustomTabBinding.root

    override fun getTopView(): View {
        val binding = UserRoomTopLayoutBinding.inflate(layoutInflater)
        // Sets the spacer to 48 dp converted to pixels, replacing whatever height the layout gives
        // it.
        binding.vStatusBar.layoutParams.height = DensityUtils.dpToPx(48)

        val containerId = binding.flTopContainer.id
        // The top fragment is added into the container of the header inflated here, so the header
        // and its content are produced together.
        addFragment(containerId, topInfoFragment)

        return binding.root
    }

    override fun hideToolBarFirst(): Boolean = false

    override fun getFragmentList(): ArrayList<Fragment> = arrayListOf(joinedFragment, followingFragment)
}
