/*
 * Shows the activity banner groups for one position and room that ActiveViewModel supplies. Data
 * is requested once when the fragment is created and again on every AppConfig event from
 * EventBus2, always with the pos and room_id arguments. Each activeLiveData emission rebuilds the
 * root with one ActiveLayout per group. Each layout is set up with room data from the
 * activity-scoped LantaRenCommonViewModel and then filled with its group.
 */
package com.talbetix.soulu.common.widget.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.image.EventBus2

import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.databinding.FragmentActiveBinding
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel

import app.event5.AppConfig

class ActiveFragment : BaseFragment() {

    /**
     * Inflated lazily and then reused, so onCreateView returns this same root each time it is
     * called.
     */
    val binding: FragmentActiveBinding by lazy { FragmentActiveBinding.inflate(layoutInflater) }

    val lantaRenCommonViewModel by activityViewModels<LantaRenCommonViewModel>()

    /**
     * A missing argument becomes "", which never matches "roomOne", so no user role is passed to
     * the banners.
     */
    val pos: String by lazy { arguments?.getString("pos") ?: "" }
    val roomId: String by lazy { arguments?.getString("room_id") ?: "" }
    private val ctx by lazy { requireContext() }

    private val extra by lazy { arguments?.getString("extra") }

    private val viewModel by viewModels<ActiveViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting here runs once per fragment instance rather than each time the view is
        // recreated.
        viewModel.request(pos, roomId)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The event's payload is ignored; any AppConfig post simply repeats the same request.
        addDisposable(
            EventBus2.Holder.instance.observe(AppConfig::class.java).subscribe { _ ->
                viewModel.request(pos, roomId)
            }
        )
    }

    private fun initView() {
        viewModel.activeLiveData.observe(viewLifecycleOwner) { actives ->
            // One banner pager a group; each is put on top, so the last group shows first.
            binding.root.removeAllViews()
            // A null list leaves the root empty after removeAllViews.
            actives?.forEachIndexed { index, group ->
                val activeLayout = ActiveLayout(requireContext())
                binding.root.addView(activeLayout, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // In a room the user's role goes with the reports.
                val userRefer = if (pos == "roomOne") lantaRenCommonViewModel.getUserRoleReal().value else ""
                // The shared view model's room id and the roomId argument are passed separately,
                // and a null shared value becomes "".
                activeLayout.initViewPager(
                    viewLifecycleOwner.lifecycle,
                    lantaRenCommonViewModel.roomIdLiveData.value ?: "",
                    userRefer ?: "",
                    roomId,
                    index,
                    pos,
                )
                activeLayout.refreshData(group)
            }
        }
    }

    companion object {
        /** The banners of position [pos] ("roomOne", "familyOne", ...) in room [roomId]. */
        @JvmStatic
        fun newInstance(pos: String, roomId: String?): ActiveFragment = ActiveFragment().apply {
            // roomId may be null here; the lazy roomId property reads it back as "".
            arguments = Bundle().apply {
                putString("pos", pos)
                putString("room_id", roomId)
            }
        }
    }
}
