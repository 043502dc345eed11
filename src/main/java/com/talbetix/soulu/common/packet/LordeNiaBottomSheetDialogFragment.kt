/*
 * Shows a bottom sheet with a two-page pager: LordeNiaSentFragment at index 0 and
 * LordeNiaListSubFragment at index 1. It opens on the index passed in its arguments. It raises a
 * show counter on the activity-scoped view model in onCreate and lowers it in onDestroy. It also
 * closes itself when a ShutdownEvent arrives on the event bus. Each onResume/onPause pair reports
 * a page start event and a page end event, with the time spent in between.
 */
package com.talbetix.soulu.common.packet

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.event5.ShutdownEvent
import app.util.UiUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaBinding
import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.EventBus2

class LordeNiaBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Inflated on first access; onCreateView returns its root.
     */
    val binding by lazy { FragmentDialogLordeNiaBinding.inflate(layoutInflater) }
    private val pageName = "LuckpacketSendPage"
    /**
     * Scoped to the activity, so the helper and its counter are shared with other users of the
     * same activity.
     */
    private val viewModel by activityViewModels<LordeNiaViewModel>()
    /**
     * Falls back to 0 when there are no arguments or the key is missing.
     */
    private val initialIndex by lazy {
        arguments?.getInt("extra_initial_index", 0) ?: 0
    }

    /**
     * Set in onResume and read in onPause to measure how long the page was visible.
     */
    private var resumeTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with the decrement in onDestroy, or the shared counter drifts.
        viewModel.lordeNiaHelper.showLpCount++
        // errors of the event stream are ignored
        addDisposable(
            EventBus2.Holder.instance.observe(ShutdownEvent::class.java)
                .subscribe({ dismiss() }, { })
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.lordeNiaHelper.showLpCount--
    }

    override fun onPause() {
        super.onPause()
        // For example, resumed at 10000 ms and paused at 13500 ms gives "3500".
        val readTime = System.currentTimeMillis() - resumeTime
        reportPageEvent("page_end", readTime.toString())
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        reportPageEvent("page_start", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化view pager
        binding.run {
            packetPager.adapter = FmPagerAdapter(this@LordeNiaBottomSheetDialogFragment).apply {
                setFragments(arrayListOf<Fragment>(LordeNiaSentFragment(), LordeNiaListSubFragment()))
            }
            packetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Both labels are reset first, so only the label of the selected page keeps
                    // the highlight and bold style.
                    titleText.background = null
                    subtitleText.background = null
                    titleText.setTypeface(null, Typeface.NORMAL)
                    subtitleText.setTypeface(null, Typeface.NORMAL)
                    // 根据当前选中页设置背景
                    if (position == 0) {
                        subtitleText.setBackgroundResource(R.drawable.bg_lucky_packet_title)
                        subtitleText.setTypeface(null, Typeface.BOLD) // 加粗
                    } else {
                        titleText.setBackgroundResource(R.drawable.bg_lucky_packet_title)
                        titleText.setTypeface(null, Typeface.BOLD) // 加粗
                    }
                }
            })

            // 点击标题切换页
            subtitleText.setOnClickListener { packetPager.currentItem = 0 }
            titleText.setOnClickListener { packetPager.currentItem = 1 }
            // Passing false jumps to the page without a scroll animation.
            packetPager.setCurrentItem(initialIndex, false)

            bgImage.setOnClickListener { dismiss() }

            // consumes clicks so they do not reach the views below
            closeImage.setOnClickListener { }
        }
    }

    override fun getScreenHeight(): Int {
        return UiUtils.getScreenHeight(requireContext())
    }

    private fun reportPageEvent(
        eventName: String,
        readTime: String?
    ) {
        // Only a start event calls setCurrentPage. Both events send pageName as refer and
        // SmartBaseFragment.prePageName as extra1, and readTime is null for a start event.
        val isPageStart = "page_start" == eventName
        if (isPageStart) {
            SmartBaseFragment.setCurrentPage(pageName)
        }
        ReportBuilder()
            .eventName(eventName)
            .refer(pageName)
            .readTime(readTime)
            .extra1(SmartBaseFragment.prePageName)
            .send()
    }
}
