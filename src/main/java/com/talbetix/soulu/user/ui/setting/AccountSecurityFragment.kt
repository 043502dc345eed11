/*
 * Account security settings screen, reachable through its ARouter path, that fills an empty
 * container layout with two arrow-style rows: one for binding an account and one for deleting it.
 * Once the view exists, initView sets the title bar, adds both rows with their click handlers, and
 * registers a user-info observer tied to the view's lifecycle.
 */
package com.talbetix.soulu.user.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.click2.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentSettingEmpyContainerBinding
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import app.ui3.NavigationClickListener
import app.cylalix.LoginStateObserver
import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.UserInfo
import app.session.UserInfoService
import app.statusbar.UiHelper
import app.image.DensityUtils

@Route(path = "/user/AccountSecurityFragment")
class AccountSecurityFragment : SmartBaseFragment() {

    val bindAccountBinding by lazy {
        LayoutItemArrowSettingBinding.inflate(
            layoutInflater
        )
    }

    private val deleteAccountBinding by lazy {
        LayoutItemArrowSettingBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The lazy bindings belong to the fragment instance, not to its view, so the same views are
     * reused if the view is destroyed and recreated.
     */
    private val binding by lazy {
        FragmentSettingEmpyContainerBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = "AccountSecurity"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        UiHelper.showTitleBar(
            this,
            ResourceHelper.getStr(R.string.Binding_Account_4)
        )
        // Because the row outlives the view, its root may still sit in an earlier container;
        // detaching it first avoids Android's IllegalStateException when adding a view that
        // already has a parent.
        bindAccountBinding.root.setOnClickListener(ClickDispatcher(this, 28))
        (bindAccountBinding.root.parent as? ViewGroup)?.removeView(bindAccountBinding.root)
        // Each row fills the container's width at a fixed height of 52 dp, converted to pixels.
        binding.container.addView(
            bindAccountBinding.root, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(52)
            )
        )

        deleteAccountBinding.tvTitle.setText(R.string.delete_account_title)
        // The delete row reuses the arrow layout with its own title and no description text.
        deleteAccountBinding.arrowDesc.visibility = View.GONE
        deleteAccountBinding.root.setOnClickListener(NavigationClickListener(3))
        (deleteAccountBinding.root.parent as? ViewGroup)?.removeView(deleteAccountBinding.root)
        binding.container.addView(
            deleteAccountBinding.root, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(52)
            )
        )

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        @Suppress("UNCHECKED_CAST")
        UserInfoService.addObserver(viewLifecycleOwner, observer as Observer<UserInfo?>)
    }

    private val observer = LoginStateObserver(this, 4)
}
