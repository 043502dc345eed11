package com.talbetix.soulu.app.fragment.lantaren

import android.os.Bundle
import android.support.v4.media.u5d1_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentRoomRelatedBinding
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.common.task.GameEnterConfig
import androidx.core.os.bundleOf
import app.image.DensityUtils
import app.image.StatusBarUtils
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.soulu.BuildConfig
import com.talbetix.soulu.common.utils.RouterUtils
import util.logReport
import app.trace.TraceLog
import app.helper.EventTracker
import unnamed.CommonHelper

class RoomRelatedFragment : TabViewPagerFragment() {

    private val bindingLazy = lazy {
        FragmentRoomRelatedBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String =
        CommonHelper.lookupString("", "", u69f_2.א("", ""), "", "").apply {
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        }

    override fun getTabTitles(): Array<String> {
            TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

            return arrayOf(
                getString(R.string.recently),
                getString(R.string.joined),
                getString(R.string.following)
            ).apply {
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

            }
    }


    private val myRoomFragment by lazy {
        MyRoomFragment()
    }

    private val recentlyFragment by lazy {
        RoomListFragment().apply { arguments = bundleOf("type" to "recently") }
    }

    private val joinedFragment by lazy {
        RoomListFragment().apply { arguments = bundleOf("type" to "joined") }
    }

    private val followingFragment by lazy {
        RoomListFragment().apply { arguments = bundleOf("type" to "following") }
    }

    val binding: FragmentRoomRelatedBinding
        get() {
            TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            return bindingLazy.value.apply {
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootLayout.apply {
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val dividerHeight = statusBarHeight + DensityUtils.dpToPx(48)
        val layoutParams =
            binding.divider.layoutParams as MarginLayoutParams
        layoutParams.height = dividerHeight
        binding.divider.layoutParams = layoutParams

        initTabViewPager2(binding.tabLayout, binding.pager)

        // 替换“我的房间” fragment
        val transaction = childFragmentManager.beginTransaction()
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        transaction
            .replace(R.id.fl_my_room, myRoomFragment.apply {
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

            })
            .commitAllowingStateLoss()

        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

                val label = when (position) {
                    0 -> u69f_2.א("", "")
                    1 -> u69f_2.א("", "")
                    2 -> u69f_2.א("", "")
                    else -> ""
                }
                logReport(u69f_2.א("", ""), null, label)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

            }
        })

        GameEnterConfig.getShowGameEnter().observe(
            viewLifecycleOwner,
            ::onGameEnterShowed
        )

        binding.emptyImage.setOnClickListener {
            RouterUtils.goToEvent(BuildConfig.EVENT_URL_MONEYTREE)
        }

        TraceLog.endTrace(u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))

    }

    /** The game entry shows while the game entrance is open. */
    private fun onGameEnterShowed(show: Boolean) {
        binding.emptyImage.isVisible = show
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            if (binding.emptyImage.isVisible) {
                EventTracker.report(u69f_2.א("", ""))
            } else {
                binding.emptyImage.postDelayed(
                    {
                        if (binding.emptyImage.isVisible) EventTracker.report(u69f_2.א("", ""))
                    }, 2000
                )
            }
        }
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

    }

    override fun createTabFragments(): Array<Fragment> {
        TraceLog.beginTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))

        return arrayOf<Fragment>(
            recentlyFragment.apply {
                TraceLog.beginTrace(u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))
            },
            joinedFragment.apply {
                TraceLog.beginTrace(u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))
            },
            followingFragment,
        ).apply {
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        }.apply {
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        }
    }

}
