/*
 * Shows a two-page moments screen, with one post list per tab, under a header whose layout depends
 * on observed settings. The base class builds the tabs and pager from getTabTitles and
 * createTabFragments, and initTabViewPager2 links them. During a swipe, PageChangeCallback calls
 * updateTabStyle to swap which tab title is large and dark. onHiddenChanged passes the hidden
 * state to the child pages, refreshes stale lists and sends show reports. The fragment and its
 * callback share one lazily inflated binding.
 */
package com.talbetix.caipiao.circle.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import callback.ItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.talbetix.plugin.circle.databinding.FragmentCircleTabBinding
import com.talbetix.soulu.BuildConfig
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.common.report.LogConstants
import com.talbetix.soulu.common.report.LogReportUtils
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.task.GameEnterConfig
import com.talbetix.soulu.common.utils.RouterUtils
import config.RechargeTimeManager
import app.image.DensityUtils
import app.image.StatusBarUtils
import app.session.UserInfoService
import app.util.ExperimentEventHandler

@Route(path = "/circle/CircleTabFragment")
class CircleTabFragment : TabViewPagerFragment(),
    TabLayout.OnTabSelectedListener {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same root view each time it runs.
     */
    val binding by lazy { FragmentCircleTabBinding.inflate(layoutInflater) }

    /**
     * The index passed to newInstance matches the page order: 0 is the first tab and 1 the second.
     */
    private val recommendFragment by lazy { PostListFragment.newInstance(0) }
    private val followFragment by lazy { PostListFragment.newInstance(1) }

    override fun getPageName(): String =
        "MomentPage"

    override fun getTabTitles(): Array<String> =
        arrayOf(
            getString(R.string.moment_list1),
            getString(R.string.moment_list2)
        )

    override fun createTabFragments(): Array<Fragment> =
        arrayOf(recommendFragment, followFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    @SuppressLint("AutoDispose")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = UserInfoService.getUserInfo()?.userId
        StatusBarUtils.setStatusBarPadding(binding.contentLayout)
        val layoutParams = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
        // The divider is made as tall as the status bar plus 48 dp, so it spans the whole header
        // behind the tabs.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.dpToPx(48)
        binding.divider.layoutParams = layoutParams

        initTabViewPager2(binding.tabLayout, binding.viewPager)

        // The callback keeps a reference to this fragment so that it can restyle the tabs while
        // pages scroll.
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        binding.tabLayout.addOnTabSelectedListener(this)

        // Jumps to the first page without animation. This runs only if a tab exists at index 0.
        binding.tabLayout.getTabAt(0)?.let {
            binding.viewPager.setCurrentItem(it.position, false)
        }

        binding.trailingImage.setOnClickListener {
            LogReportUtils.reportMomentActionClick(LogConstants.EVENT_NAME_MOMENT_POST_LIST)
            RouterUtils.goToSelectPublishMoment(1)
        }

        RechargeTimeManager.getShowRechargeView()
            .observe(viewLifecycleOwner) { showRechargeView ->
                binding.root.post {
                    binding.tabLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // When the recharge view is shown, the tab bar ends at the start of the
                        // game view; otherwise it ends at the content layout's end. In each case
                        // the other end constraint is set to UNSET so that only one of them
                        // applies.
                        if (showRechargeView) {
                            endToStart = R.id.game
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                        } else {
                            endToEnd = R.id.content_layout
                            endToStart = ConstraintLayout.LayoutParams.UNSET
                        }
                    }
                }
            }

        GameEnterConfig.getShowGameEnter()
            .observe(viewLifecycleOwner) {
                binding.leadingImage.isVisible = it
            }

        binding.leadingImage.setOnClickListener {
            RouterUtils.goToEvent(BuildConfig.EVENT_URL_MONEYTREE)
            ItemClickListener.report("Moment")
        }

        // The label depends on the current page: 0 gives "recommended", 1 gives "followed", and
        // any other value sends a null label.
        ReportBuilder()
            .eventName("circle_tab_show")
            .label(
                when (binding.viewPager.currentItem) {
                    0 -> "recommended"
                    1 -> "followed"
                    else -> null
                }
            ).send()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments that are shown or hidden by a transaction do not pass onHiddenChanged to their
        // children, so it is forwarded by hand to each child that is a SmartBaseFragment.
        tabFragments?.forEach {
            (it as? SmartBaseFragment)?.onHiddenChanged(hidden)
        }
        if (!hidden) {
            tabFragments?.forEach {
                (it as? PostListFragment)?.refreshIfStale()
            }
            ExperimentEventHandler.newReport("home_tab_show")
                .label(
                    when(binding.viewPager.currentItem) {
                        0 -> "recommended"
                        1 -> "followed"
                        else -> null
                    }
                ).send()
            // The leading image's visibility comes from the GameEnterConfig observer, so it may
            // still be hidden at this point. If it is already visible, the report goes out at
            // once; otherwise it is checked once more after 2000 ms.
            if (binding.leadingImage.isVisible) {
                ItemClickListener.report("Moment")
                return
            }
            binding.leadingImage.postDelayed({
                if (binding.leadingImage.isVisible) {
                    ItemClickListener.report("Moment")
                }
            }, 2000)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Tapping the tab that is already selected refreshes every post list whose refreshIfStale
     * decides it is due.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tabFragments?.forEach {
            (it as? PostListFragment)?.refreshIfStale()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTabStyle(position: Int) {
        try {
        val t1 = binding.tabLayout.getTabAt(0)
        val t2 = binding.tabLayout.getTabAt(1)
        val v1 = t1?.customView?.findViewById<TextView>(R.id.tv_name)
        val v2 = t2?.customView?.findViewById<TextView>(R.id.tv_name)

        when (position) {
            0 -> {
                binding.divider.alpha = 1f
                v1?.setTextColor(Color.parseColor("#333333"))
                v2?.setTextColor(Color.parseColor("#999999"))
                v1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                v2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            1 -> {
                v1?.setTextColor(Color.parseColor("#999999"))
                v2?.setTextColor(Color.parseColor("#333333"))
                binding.divider.alpha = 0f
                v1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                v2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        }} catch (e: Exception){
            // errors while restyling the tabs are ignored
        }
    }

    private class PageChangeCallback(private val fragment: CircleTabFragment): ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            when(position){
                // The highlighted title switches halfway through the swipe. For example, on page 0
                // at offset 0.6 this calls updateTabStyle(1).
                0 -> fragment.updateTabStyle( if(positionOffset > 0.5f) 1 else 0 )
                // Beyond halfway this passes 2, which matches no case in updateTabStyle, so the
                // styling is left as it is.
                1 -> fragment.updateTabStyle( if(positionOffset > 0.5f) 2 else 1 )
            }
        }

        override fun onPageSelected(position: Int) {
            fragment.updateTabStyle(position)
            // Any position other than 0 is reported as "follow".
            val refer = if(position == 0) "recommend" else "follow"
            ReportBuilder().eventName("moment_list_show").refer(refer).send()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

}
