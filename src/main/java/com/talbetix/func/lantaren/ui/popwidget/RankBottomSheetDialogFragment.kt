/*
 * Shows room rankings as one web page inside a bottom sheet that is 80% of the screen tall. The
 * URL is the room's own rank link or, failing that, the configured rank list for its system id.
 * The sheet closes from its close button, or when a shutdown or config event arrives on the app
 * event bus; it subscribes to both in onCreate.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.EventBus2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRankDialogBinding
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import com.talbetix.soulu.common.config.RANK_LIST
import com.talbetix.soulu.common.fragment.WebViewFragment
import app.event3.ConfigEvent
import app.event5.ShutdownEvent
import util.ScreenUtils

class RankBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {
    /**
     * Inflated on first access in onCreateView, and onViewCreated reuses the same instance, so the
     * setup done there applies to the returned view.
     */
    private val binding = lazy {
        FragmentRankDialogBinding.inflate(layoutInflater)
    }

    /**
     * Null when the fragment has no arguments or no roomInfo entry, and the uses below allow for
     * null.
     */
    private val roomInfo = lazy {
        arguments?.getParcelable<RoomInfo>("roomInfo")
    }

    // The sheet takes 80% of the screen height
    override fun getScreenHeight() : Int{
        // For example, a 2000 px tall screen gives 1600, and toInt drops any fraction.
        return  (ScreenUtils.getScreenHeight(requireContext()) * 0.8).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.value.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FmPagerAdapter(this).apply {
            // Fall back to the configured rank page when the room has no own URL
            val url = roomInfo.value?.topRankUrl ?: RANK_LIST(roomInfo.value?.roomSystemId.toString())
            // The pager holds exactly one page, the web view for the chosen URL.
            setFragments(
                listOf(
                    WebViewFragment.newInstance(url)

                )
            )
        }
        binding.value.viewPager.adapter = adapter

        binding.value.imageView.setOnClickListener {
            dismiss()
        }

        // With only one page there is nothing to swipe to, so input and overscroll are turned off
        // and the tab strip is hidden.
        binding.value.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        binding.value.viewPager.isUserInputEnabled = false
        binding.value.tabLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bus = EventBus2.Holder.instance

        // The empty error callback drops stream errors instead of leaving them unhandled.
        val shutdownDisposable = bus.observe(ShutdownEvent::class.java).subscribe({
            dismiss()
        }, {})
        addDisposable(shutdownDisposable)

        val configDisposable = bus.observe(ConfigEvent::class.java).subscribe({
            dismiss()
        }, {})
        addDisposable(configDisposable)

    }


}
