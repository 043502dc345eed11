/*
 * A routed dialog fragment that shows one or two tabbed pages of IdentityListFragment for a room.
 * The "admin" and "roomSystemId" arguments are read lazily on first use. Each tab's page and label
 * sit in two parallel lists, which the pager adapter and tab setup read once initView runs from
 * onViewCreated. Tapping the dim backdrop dismisses the dialog, while taps on the content do not.
 */
package com.talbetix.soulu.user.ui.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.user.databinding.DialogIdentityBinding
import com.google.android.material.tabs.TabLayout
import com.talbetix.ui_component.adapter.FragmentsAdapter

@Route(path = "/user/IdentityDialogFragment")
class IdentityDialogFragment() : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root fills the dialog, so a tap outside the content lands here.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        (binding.root as ViewGroup).getChildAt(0).setOnClickListener {  }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    val binding by lazy { DialogIdentityBinding.inflate(layoutInflater) }
    /**
     * With no arguments or no key, this is false and the room id is 0.
     */
    val isOwner by lazy { arguments?.getBoolean("admin", false) ?: false }

    val roomSystemId by lazy {
        arguments?.getLong("roomSystemId", 0L) ?: 0L
    }

    val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private val pagerAdapter by lazy { FragmentsAdapter(childFragmentManager, lifecycle, fragments) }

    private fun initView() {
        // For an owner the tabs are [manage, guest] and the pages match; otherwise only the guest
        // tab exists. Titles must be added in the same order as fragments.
        if (isOwner) {
            fragments.add(IdentityListFragment.newInstance(isAdmin = true, roomSystemId = roomSystemId))
            titles.add(BaseApplication.context.getString(R.string.Identity_Manage_2))
        }
        fragments.add(IdentityListFragment.newInstance(isAdmin = false, roomSystemId = roomSystemId))
        titles.add(BaseApplication.context.getString(R.string.Mic_management_Guest))
        binding.viewPager.adapter = pagerAdapter
        // The tabs share the width evenly.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.setupTabs(binding.viewPager, titles.toTypedArray())
        binding.closeImage.setOnClickListener { dismiss() }
    }
}
