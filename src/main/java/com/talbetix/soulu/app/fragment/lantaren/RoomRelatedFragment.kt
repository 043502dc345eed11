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
import display.dpToPx
import display.getStatusBarHeight
import report.logReport
import app.trace.TraceLog
import app.helper.EventTracker
import unnamed.CommonHelper

class RoomRelatedFragment : TabViewPagerFragment() {

    private val bindingLazy = lazy {
        FragmentRoomRelatedBinding.inflate(layoutInflater)
    }

    override val pageName: String
        get() = CommonHelper.lookupString("", "", u69f_2.א("", ""), "", "").apply {
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        }

    override val tabTitles: Array<String>
        get() {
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
        Router.puiRouter.getFragment(RoutePath.PUI_ROOM_MY, null, null)
    }

    private val recentlyFragment by lazy {
        Router.puiRouter.getFragment(RoutePath.PUI_ROOM_RECENTLY, null, null)
    }

    private val joinedFragment by lazy {
        Router.puiRouter.getFragment(RoutePath.PUI_ROOM_JOINED, null, null)
    }

    private val followingFragment by lazy {
        Router.puiRouter.getFragment(RoutePath.PUI_ROOM_FOLLOWING, null, null)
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

        val statusBarHeight = getStatusBarHeight(context)
        val dividerHeight = statusBarHeight + dpToPx(48)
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

        GameEnterConfig.showGameEnter.observe(
            viewLifecycleOwner,
            ::onGameEnterShowed
        )

        binding.emptyImage.setOnClickListener {
            Router.navigator.startActivity(RoutePathKt.PATH_VERCHATROOM, null, null)
        }

        TraceLog.endTrace(u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))

    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            if (binding.emptyImage.isVisible) {
                EventTracker.track(u69f_2.א("", ""))
            } else {
                binding.emptyImage.postDelayed(
                    {
                        binding.emptyImage.isVisible = true
                    }, 2000
                )
            }
        }
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

    }

    override fun createTabFragments(): Array<Fragment> {
        TraceLog.beginTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))

        return arrayOf(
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
