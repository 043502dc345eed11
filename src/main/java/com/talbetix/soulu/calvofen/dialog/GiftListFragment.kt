/*
 * Shows one tab of the gift list in a four-column grid, marks the gift the user picked and
 * refreshes free-gift times once a second. Gift data arrives from the activity-scoped view model:
 * the observer copies the gifts of tab tabIndex into gifts, and updateList turns them into copies
 * with selection flags and hands them to the adapter. A click stores the gift in selectedGift and
 * in the view model, then rebuilds the list. The fragment is its own Runnable: onResume starts the
 * timer, each run posts the next tick, and onStop cancels it.
 */
package com.talbetix.soulu.calvofen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.soulu.common.base.SmartBaseFragment
import app.freegift.FreeGiftManager
import app.ui.click.CallbackDispatcher2
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtFragmentGiftBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ExperimentEventHandler
import app.util.ThreadUtils

class GiftListFragment : SmartBaseFragment(), Runnable {

    private var _binding: TtFragmentGiftBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null field.
     */
    val binding get() = _binding!!
    val giftAdapter by lazy {
        // Records the pick both locally and in the shared view model, then rebuilds the list
        // without a scroll target so only the selection flags change.
        GiftAdapter { gift, _ ->
            selectedGift = gift
            viewModel.currentSelectGift.value = gift
            updateList(null)
        }
    }
    /**
     * Scoped to the activity, so every fragment of that activity asking for this type gets the
     * same instance and sees the same currentSelectGift.
     */
    val viewModel by activityViewModels<GiftDialogViewModel>(factoryProducer = { defaultViewModelProviderFactory })
    val gifts = ArrayList<Gift>()

    var roomId: String? = null
    var giftType = 0
    var tabIndex = 0
    var selectGiftId: Long? = null
    var selectLuckyGift = false
    var selectedGift: Gift? = null
    var refreshEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getString("ARG_ROOM_ID")
        // Yields 0 both when there are no arguments and when the key is absent.
        tabIndex = arguments?.getInt("ARG_TAB_INDEX") ?: 0
        arguments?.let {
            giftType = it.getInt("ARG_GIFT_TYPE")
            // getLong returns 0 for a missing key, so whenever arguments exist this is 0 rather
            // than null.
            selectGiftId = it.getLong("selectGiftId")
            selectLuckyGift = it.getBoolean("selectLuckyGift")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TtFragmentGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-publishes this fragment's own pick on resume, overwriting whatever another fragment
        // last set.
        viewModel.currentSelectGift.value = selectedGift
        refreshFreeTime()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending tick; onResume restarts the cycle.
        ThreadUtils.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = giftAdapter
            // Prefetching 16 items fills four rows of the four-column grid.
            layoutManager = GridLayoutManager(context, 4).apply { initialPrefetchItemCount = 16 }
        }

        viewModel.giftList.observe(
            viewLifecycleOwner,
            { tabs ->
                val tab = tabs?.getOrNull(tabIndex) ?: return@observe
                gifts.clear()
                gifts.addAll(tab.arrGiftList.orEmpty())
                updateList(null)
            }
        )

        FreeGiftManager.giftCountLiveData.observe(
            viewLifecycleOwner,
            { CallbackDispatcher2(this, 12).invoke(it) }
        )
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            ExperimentEventHandler.newReport("consume_gift_page_show")
                .refer(viewModel.refer)
                .extra(viewModel.giftList.value?.getOrNull(tabIndex)?.tabType)
                .send()
        }
    }

    override fun run() {
        refreshFreeTime()
    }

    // Updates the free gift times and re-schedules itself every second while enabled.
    private fun refreshFreeTime() {
        if (refreshEnabled) {
            updateTime()
            // Removing first keeps repeated calls, from onResume and from run, from queuing more
            // than one pending tick.
            ThreadUtils.remove(this)
            ThreadUtils.postDelayed(this, 1000L)
        }
    }

    private fun updateTime() {
        val freeTimes = FreeGiftManager.currentTask(roomId)
        try {
            // The free-gift state is read on the calling thread; the adapter is touched on the
            // main dispatcher, in a scope that ends with the fragment.
            lifecycleScope.launch(Dispatchers.Main) {
                giftAdapter.updateFreeTime(freeTimes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateList(position: Int?) {
        val newGifts = ArrayList<Gift>(gifts.size)
        // New copies are built instead of flipping flags in place, so the old and new lists hold
        // distinct objects that differ in isSelected.
        gifts.map { gift ->
            gift.copy().apply {
                // A gift counts as selected only when both giftId and innerId match the
                // remembered gift; with no selection, a gift whose two ids are null would still
                // match.
                isSelected = gift.giftId == selectedGift?.giftId
                    && gift.innerId == selectedGift?.innerId
            }
        }.also {
            newGifts.addAll(it)
        }
        // gifts now holds the flagged copies, so the next rebuild starts from them.
        gifts.clear()
        gifts.addAll(newGifts)
        // The scroll runs after the adapter applies the list; the safe call skips it if the view
        // is already gone.
        giftAdapter.submitList(newGifts, { position?.let { _binding?.recyclerView?.scrollToPosition(it) } })
    }
}
