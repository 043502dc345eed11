/*
 * Hosts the filter tab. Either title text opens AgeRangeDialogFragment, the chosen range is
 * written into HomeFilterLiveData, and reset and confirm hand off to that shared object. Observers
 * on the age and beauty-switch LiveData keep the texts and arrowImage2 in step with the shared
 * state. They are bound to viewLifecycleOwner, so they stop with the view. VIP status from
 * FeatureFlags decides the icon on arrowImage1 and whether the beauty switch may stay on.
 * refreshAristocratStatus applies that status at setup, on each arrowImage1 tap and on each
 * privilegeListLiveData emission.
 */
package com.talbetix.soulu.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.databinding.FragmentHomeFilterBinding

import app.homefilter.HomeFilterLiveData
import app.session.FeatureFlags
import app.session.UserInfoService

class HomeFilterFragment : SmartBaseFragment(), AgeRangeDialogFragment.AgeRangeListener {
    val binding by lazy { FragmentHomeFilterBinding.inflate(layoutInflater) }

    private val refer by lazy { "details" }

    companion object {
        /** A filter tab opened from the page [refer] names (kept in the arguments as "refer"). */
        @JvmStatic
        fun newInstance(refer: String?): HomeFilterFragment =
            HomeFilterFragment().apply { arguments = Bundle().apply { putString("refer", refer) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Sends the exposure event each time the tab becomes visible and never on hiding. The refer
     * sent is the lazy constant "details".
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            ReportBuilder()
                .eventName("search_list_exp")
                .label("details")
                .refer(refer)
                .send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initLiveData()
        // The refresh is requested only after initLiveData has registered the privilege observer.
        FeatureFlags.refresh()
    }

    private fun initView() {
        binding.titleText2.setOnClickListener {
            // Each tap builds a new dialog with this fragment as its listener, so the picked range
            // comes back through onAgeRange.
            val dialog = AgeRangeDialogFragment()
            dialog.listener = this
            dialog.show(childFragmentManager, "AgeRangeDialogFragment")
        }

        binding.titleText1.setOnClickListener {
            val dialog = AgeRangeDialogFragment()
            dialog.listener = this
            dialog.show(childFragmentManager, "AgeRangeDialogFragment")
        }

        refreshAristocratStatus()

        // A null user info counts as not gender 0, so both filter layouts stay visible. Only
        // gender 0 hides them.
        val isMale = UserInfoService.getUserInfo()?.let {
            it.gender == 0
        } ?: false

        binding.filterLayout2.visibility = if (isMale) View.GONE else View.VISIBLE
        binding.filterLayout1.visibility = if (isMale) View.GONE else View.VISIBLE

        binding.arrowImage1.setOnClickListener {
            refreshAristocratStatus()
        }

        binding.arrowImage2.setOnClickListener {
            // Toggles only when isVip() returns exactly true; null or false leaves the switch
            // untouched. An unset switch value counts as false, so the first tap turns it on.
            if (FeatureFlags.isVip() == true) {
                // 已经是贵族了，做开关
                HomeFilterLiveData.updateBeautySwitch(!(HomeFilterLiveData.beautySwitchLiveData.value ?: false))
            }
        }

        binding.resetText.setOnClickListener {
            HomeFilterLiveData.reset()
        }

        binding.confirmButton.setOnClickListener {
            HomeFilterLiveData.notifyAllObservers()
        }
    }

    private fun initLiveData() {
        HomeFilterLiveData.ageMinLiveData.observe(viewLifecycleOwner, Observer {
            // A min of "18" is shown as the text from getAnyAgeText(), and any other value as
            // itself; for example "25" shows "25".
            var age = HomeFilterLiveData.getAnyAgeText()
            if (it != "18") {
                age = it
            }
            binding.titleText2.text = age
        })
        HomeFilterLiveData.ageMaxLiveData.observe(viewLifecycleOwner, Observer {
            var age = HomeFilterLiveData.getAnyAgeText()
            // Same rule for the upper end, with "80" as the value shown as the any-age text.
            if (it != "80") {
                age = it
            }
            binding.titleText1.text = age
        })
        HomeFilterLiveData.beautySwitchLiveData.observe(viewLifecycleOwner, Observer {
            binding.arrowImage2.isSelected = it
        })
        FeatureFlags.privilegeListLiveData.observe(viewLifecycleOwner, Observer {
            refreshAristocratStatus()
        })
    }

    override fun onAgeRange(min: String, max: String) {
        // Swaps only when both strings parse as integers and min exceeds max. For example min "40"
        // and max "25" put 25 in titleText2 and 40 in titleText1. A non-numeric value on either
        // side keeps the order as given.
        if (min.toIntOrNull() != null && max.toIntOrNull() != null && min.toInt() > max.toInt()) {
            binding.titleText2.text = max
            binding.titleText1.text = min
        } else {
            binding.titleText2.text = min
            binding.titleText1.text = max
        }
        // The filter state takes the range as shown, so confirm pushes it.
        HomeFilterLiveData.updateAge(binding.titleText2.text.toString(), binding.titleText1.text.toString())
    }

    fun refreshAristocratStatus() {
        // Any state other than isVip() being exactly true forces the beauty switch off, in both
        // the shared state and arrowImage2, so that filter cannot stay selected without VIP.
        if (FeatureFlags.isVip() == true) {
            binding.arrowImage1.setImageResource(R.drawable.ic_need_aristocrat)
        } else {
            binding.arrowImage1.setImageResource(R.drawable.ic_need_aristocrat_diable)
            //切换到未购买状态理论上 也要 将 只看美颜的开关设置成 未选中状态
            HomeFilterLiveData.updateBeautySwitch(false)
            binding.arrowImage2.isSelected = false
        }
    }

    override fun logPageEvent() = false
}
