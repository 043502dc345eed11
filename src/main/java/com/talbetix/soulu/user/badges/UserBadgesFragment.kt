/*
 * Shows the user's badge page: a header with the worn badge, a total badge count and up to five
 * activity and event badge icons, above a pager of badge-list tabs. Whether the user's userAnchor
 * is 1 decides the layout: two tabs and a visible tab strip, or a single honor tab with the strip
 * hidden. onViewCreated wires the views, then the LiveData observer, then the bus subscriptions.
 * User-info changes, seat-change events and mic-state events all call viewModel.loadData(), and
 * each posted result redraws the header. Collapsing the app bar fades the tab title colour.
 */
package com.talbetix.soulu.user.badges

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.user.badges.viewmodel.UserBadgesViewModel
import com.talbetix.soulu.user.databinding.FragmentUserBadgesBinding
import app.event5.MicStateEvent
import app.event5.SeatChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs
import app.session.UserInfoService
import app.image.EventBus2
import app.image.StatusBarUtils

@Route(path = "/user/UserBadgesFragment")
class UserBadgesFragment : TabViewPagerFragment() {
    val viewModel by viewModels<UserBadgesViewModel> { ViewModelProvider.NewInstanceFactory() }
    /**
     * Inflated lazily without a parent, so onCreateView only hands back this root and every later
     * access reuses the same binding.
     */
    val binding by lazy { FragmentUserBadgesBinding.inflate(LayoutInflater.from(requireContext())) }
    /**
     * Evaluated once, on first use; a later change to userAnchor does not change the tab count of
     * this instance.
     */
    private val showAchieveBadge by lazy {
        UserInfoService.getUserInfo()?.userAnchor == 1
    }
    /**
     * Missing arguments or a missing key both give tab 0.
     */
    private val index by lazy { arguments?.getInt("index", 0) ?: 0 }

    override fun getPageName(): String = "MedalPage"

    /**
     * Titles must stay in the same order and count as createTabFragments, since the pager pairs
     * them by position.
     */
    override fun getTabTitles(): Array<String> =
        if (showAchieveBadge) {
            arrayOf(
                getString(R.string.achievement_badges),
                getString(R.string.honor_badges),
            )
        } else {
            arrayOf(
                getString(R.string.honor_badges),
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initRxBus()
    }

    private fun initView() {
        // The background strip is sized to the status bar height.
        binding.backgroundView.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
        binding.apply {
            sixthIcon.setOnClickListener {
                requireActivity().finish()
            }

            // Consumes clicks so they do not reach the views below
            eighthIcon.setOnClickListener { }

            tabLayout.visibility = if (showAchieveBadge) View.VISIBLE else View.GONE

            initTabViewPager2(
                tabLayout,
                viewPager
            )

            // Only positions 0 and 1 are tried, and any exception from setCurrentItem is printed
            // rather than thrown.
            if (index in 0..1) {
                try {
                    viewPager.setCurrentItem(index, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The alpha grows with the collapse distance: an offset of -35 gives 255 / 70 * 35 =
            // 127.5.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val alpha = 255f / 70 * abs(verticalOffset)
                titleColor(alpha)
            })
        }
    }

    private fun initData() {
        // Reloads whenever the user info changes, registered against this fragment.
        UserInfoService.addObserver(this) {
            viewModel.loadData()
        }
        viewModel.userBadgeInfoLiveData.observe(viewLifecycleOwner) {
            // Nothing is shown until a load has posted badge info.
            if (it == null) return@observe
            binding.apply {
                // A null worn badge becomes an empty name, which getBadgeIcon maps to resource 0.
                wornBadge.setImageResource(getBadgeIcon(it.wornBadge ?: ""))
                val honorBadgeCount = it.honorCount ?: 0
                val achieveCount = it.achieveCount ?: 0
                val badgeCount = honorBadgeCount + achieveCount
                // A zero total is wrapped in a red font tag for Html.fromHtml. For example, 2
                // honor plus 3 achievement badges shows the plain text 5.
                binding.topTextview.text = Html.fromHtml(
                    getString(
                        R.string.you_obtained_badges,
                        if (badgeCount == 0) "<font color='#FF0000'>$badgeCount</font>" else badgeCount.toString()
                    )
                )
                val newActivityBadge = (it.activityBadgeList ?: mutableListOf())
                val newEventBadge = (it.eventBadgeList ?: mutableListOf())
                // A slot is set only when its list has that entry, so slots beyond the list length
                // keep their current image. At most three activity badges and two event badges are
                // shown.
                if (newActivityBadge.isNotEmpty()) {
                    firstIcon.setImageResource(getBadgeIcon(newActivityBadge[0] ?: ""))
                }
                if (newActivityBadge.size > 1) {
                    secondIcon.setImageResource(getBadgeIcon(newActivityBadge[1] ?: ""))
                }
                if (newActivityBadge.size > 2) {
                    thirdIcon.setImageResource(getBadgeIcon(newActivityBadge[2] ?: ""))
                }
                if (newEventBadge.isNotEmpty()) {
                    fourthIcon.setImageResource(getBadgeIcon(newEventBadge[0] ?: ""))
                }
                if (newEventBadge.size > 1) {
                    fifthIcon.setImageResource(getBadgeIcon(newEventBadge[1] ?: ""))
                }
            }
        }
        // The first load runs after the observer is registered, so its result is rendered.
        viewModel.loadData()
    }

    private fun initRxBus() {
        // Both subscriptions go through addDisposable and deliver on the main thread before
        // reloading.
        addDisposable(
            EventBus2.Holder.instance.observe(SeatChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.loadData()
                }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(MicStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.loadData()
                }
        )
    }

    /**
     * The honor list ("10") is present in both layouts; "20" is added first only for anchors,
     * matching the title order.
     */
    override fun createTabFragments(): Array<Fragment> =
        if (showAchieveBadge) {
            arrayOf(
                UserBadgeListFragment.newInstance("20"),
                UserBadgeListFragment.newInstance("10"),
            )
        } else {
            arrayOf(
                UserBadgeListFragment.newInstance("10")
            )
        }

    /**
     * TabTextColor change
     */
    /** The drawable named after the badge, 0 (no image) when the app has none. */
    private fun getBadgeIcon(badge: String): Int =
        if (badge.isEmpty()) 0 else resources.getIdentifier(badge, "drawable", requireContext().packageName)

    private fun titleColor(alpha: Float) {
        val positiveValue = abs(alpha)
        // An alpha of 127.5 gives 127 after the modulo and 42 after the division, so the colour is
        // 0x2A000000. Because of the modulo, 255 wraps back to 0.
        val normalizedArgb = ((positiveValue % 255).toInt() / 3) shl 24
        // With zero RGB bits, the colour is always black with the computed transparency.
        val color = 0X000000 or normalizedArgb
        // getTabAt returns null when there is no such tab, so with only one tab just the first
        // title is recoloured.
        binding.tabLayout.getTabAt(0)?.apply {
            customView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(color)
        }
        binding.tabLayout.getTabAt(1)?.apply {
            customView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(color)
        }
    }
}
