/*
 * Shows activity banners for the "pos" argument: onCreate asks ActiveViewModel to load them, and
 * each LiveData delivery rebuilds dragLayout with one ActiveLayout per banner group. For the
 * "pageCorner" position it also recomputes a FloatMatchGuideView's visibility whenever the
 * match-show flag changes or an ActivityEvent arrives, registering the Rx subscription through
 * addDisposable.
 */
package com.talbetix.soulu.common.widget.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.image.EventBus2
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.databinding.FragmentDragActiveBinding
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.widget.FloatMatchGuideView
import app.config.MatchCallLiveData
import app.event5.ActivityEvent
import app.router.ServiceRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.TimeUtils2

class DragActiveFragment : BaseFragment() {
    val binding by lazy {
        FragmentDragActiveBinding.inflate(layoutInflater)
    }

    val pos by lazy {
        arguments?.getString("pos")
    }

    private val viewModel by viewModels<ActiveViewModel>()

    val floatMatchGuideView by lazy {
        FloatMatchGuideView(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting in onCreate means a recreated view reuses the LiveData's last value instead
        // of fetching again; type is always an empty string.
        viewModel.request(pos, "")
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
        if (pos == "pageCorner") {
            MatchCallLiveData.getMatchShow().observe(viewLifecycleOwner) {
                updateMatchGuideViewVisible()
            }
            // Subscribe to activity events and keep the subscription with the fragment
            val observer = EventBus2.Holder.instance.observe(ActivityEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateMatchGuideViewVisible()
                }, { })
            addDisposable(observer)
        }
        with(viewModel) {
            // The layout is cleared first so a repeated emission does not stack old pagers under
            // new ones.
            activeLiveData.observe(viewLifecycleOwner) { banners ->
                binding.dragLayout.removeAllViews()
                // Each outer list is one group and becomes one banner pager.
                banners?.forEachIndexed { index, group ->
                    val containerItemView = ActiveLayout(requireActivity())
                    // Each pager gets its group index and the position label, which is empty when
                    // no pos argument was given.
                    containerItemView.initViewPager(viewLifecycleOwner.lifecycle, null, null, null, index, pos ?: "")
                    containerItemView.refreshData(group)
                    binding.dragLayout.addView(containerItemView)
                }
            }
        }
    }

    /**
     * Visible only when the match-show flag is true, CallService does not report its service alive
     * (a missing service counts as not alive), and the stored last close time is not today; with
     * none stored, 0L is compared, which never falls on today.
     */
    fun updateMatchGuideViewVisible() {
        val visible =
            MatchCallLiveData.getMatchShow().value == true &&
                    (ServiceRouter.getService(CallService::class.java) as? CallService)
                        ?.isWelvoTiaServiceAlive() != true &&
                    !TimeUtils2.isSameDay(
                        System.currentTimeMillis(), SpUtils.getInitSp()
                            .getLong("float_match_guild_last_close_time", 0L)
                    )
        floatMatchGuideView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
