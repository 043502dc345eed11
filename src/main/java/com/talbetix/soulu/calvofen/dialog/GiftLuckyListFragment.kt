/*
 * Shows one tab of the gift panel as a four-column grid, tracks which gift the user picked, keeps
 * free-gift countdowns ticking and shows the lucky star guide. The activity-scoped
 * GiftDialogViewModel supplies the tab lists, and the observer copies this tab's list into gifts.
 * updateList turns gifts into copies flagged for the current selectedGift and submits them to the
 * adapter. While autoRefresh is on, refreshFreeTime runs from onResume and then reschedules itself
 * once a second through run(); onStop removes the pending callback.
 */
package com.talbetix.soulu.calvofen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ExperimentEventHandler
import app.util.LuckyStarManager
import app.util.ThreadUtils
import app.freegift.FreeGiftManager
import app.gift.GiftLuckyListUpdateTimeCoroutine
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtFragmentGiftBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import calvofen.lucky.LuckyStarGuideHelper

class GiftLuckyListFragment : SmartBaseFragment(), Runnable {

    var roomId: String? = null
    var giftType = 0
    private var tabIndex = 0
    private var _binding: TtFragmentGiftBinding? = null
    val binding get() = _binding!!
    /**
     * The click callback returns true only when the tapped gift differs from selectedGift, and
     * only then publishes it to the view model. The list is rebuilt either way. Tapping the gift
     * that is already selected returns false, yet position onlyClickPos is still redrawn.
     */
    val giftAdapter by lazy {
        GiftAdapter { gift: Gift, onlyClickPos: Int ->
            (selectedGift != gift).also {
                if (it) {
                    selectedGift = gift
                    viewModel.currentSelectGift.value = selectedGift
                }
                updateList(onlyClickPos)
            }
        }
    }
    /**
     * Scoped to the activity, so every tab page and the dialog share the same giftList and
     * currentSelectGift.
     */
    val viewModel: GiftDialogViewModel by activityViewModels { defaultViewModelProviderFactory }
    var autoRefresh = true
    var selectedGiftId: Long? = null
    var selectedGift: Gift? = null
    var selectLuckyGift = false

    private var guideHelper: LuckyStarGuideHelper? = null

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getString(ARG_ROOM_ID)
        // Defaults to 0, the first tab, when there are no arguments.
        tabIndex = arguments?.getInt(ARG_TAB_INDEX) ?: 0
        arguments?.run {
            giftType = getInt(ARG_GIFT_TYPE)
            selectedGiftId = arguments?.getLong(EXTRA_SELECT_GIFT_ID)
            selectLuckyGift = arguments?.getBoolean(EXTRA_SELECT_LUCKY) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TtFragmentGiftBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        guideHelper?.dismissGuide()
        guideHelper = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Republishes this page's selection on resume, so a shared currentSelectGift follows the
        // page now showing.
        viewModel.currentSelectGift.value = selectedGift
        refreshFreeTime()
        showGuide()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending once-a-second tick, so countdowns stop while the page is stopped.
        ThreadUtils.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val manager = GridLayoutManager(binding.recyclerView.context, 4)
        binding.recyclerView.adapter = giftAdapter
        binding.recyclerView.layoutManager = manager
        // 16 prefetched items fill four rows of the four-column grid.
        manager.initialPrefetchItemCount = 16
        // Keeps a local copy of the lucky list so the selection and the lucky-star check work on
        // the same data the adapter shows.
        // This page's gifts are the list of its tab (tabIndex) in the panel's tab lists.
        viewModel.giftList.observe(viewLifecycleOwner) { tabs ->
            gifts.clear()
            // If tabIndex is past the end of the tab lists, or the lists are null, this page shows
            // an empty grid.
            gifts.addAll(tabs?.getOrNull(tabIndex)?.list.orEmpty())
            updateList(null)
        }
        FreeGiftManager.giftCountLiveData.observe(viewLifecycleOwner) { UiEventDispatcher(this, 10).invoke(it) }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // The extra is this tab's type, or null before the lists have loaded.
            ExperimentEventHandler.newReport("consume_gift_page_show").refer(viewModel.refer)
                .extra(viewModel.giftList.value?.run{
                    getOrNull(tabIndex)?.tabType
                }).send()
            showGuide()
        }
    }

    private fun refreshFreeTime() {
        if (autoRefresh) {
            // Clears any earlier pending tick first, so repeated onResume calls never leave two
            // timers running.
            ThreadUtils.remove(this)
            val luckTasks = FreeGiftManager.currentTask(roomId)
            try {
                // The update copies the free gifts with their countdowns into gifts and submits
                // them; it touches the adapter, so it runs on the main dispatcher.
                lifecycleScope.launch {
                    GiftLuckyListUpdateTimeCoroutine(this@GiftLuckyListFragment, luckTasks).invoke(this)
                }
            } catch (ie: Exception) {
                ie.printStackTrace()
            }
            // Schedules run(), which calls back here, so the refresh repeats every 1000 ms until
            // onStop or until autoRefresh is false.
            ThreadUtils.postDelayed(this, 1000)
        }
    }

    // 判断当前 tab 的 list 是否有幸运星礼物
    private fun hasLuckyStarData(): Boolean = gifts.any { it.isLuckStar() }

    /**
     * Needs both the manager's permission and a lucky star gift in this tab. The helper is created
     * once per view and released in onDestroyView. The parent must be a DialogFragment, or the
     * cast throws.
     */
    private fun showGuide() {
        val canShow = LuckyStarManager.canShowLuckStarGuide()
        val hasData = hasLuckyStarData()
        if (!canShow || !hasData) {
            return
        }
        if (guideHelper == null) {
            guideHelper = LuckyStarGuideHelper(
                context = requireContext(),
                recyclerView = binding.recyclerView,
                dialogFragment = parentFragment as DialogFragment
            )
        }
        guideHelper?.showGuide(roomId)
    }

    override fun run() {
        refreshFreeTime()
    }

    /** The list was updated and scrolled: the lucky star guide may point at its gift now. */
    fun onListUpdated() {
        showGuide()
    }

    val gifts = ArrayList<Gift>()

    /**
     * Selection matches only when both giftId and innerId are equal. gifts is replaced by the
     * copies, so the next call starts from the latest state. After the adapter commits the new
     * list, the clicked position is also notified; the observer passes null and skips that step.
     */
    fun updateList(onlyClickPos: Int?) {
        val newList = gifts.map {
            it.copy().also { item ->
                item.isSelected = it.giftId == selectedGift?.giftId && it.innerId == selectedGift?.innerId
                if (it.isLuckStar()) {
                    item.isSelected
                    selectedGift?.giftId
                }
            }
        }
        gifts.clear()
        gifts.addAll(newList)
        giftAdapter.submitList(newList) {
            onlyClickPos?.let { giftAdapter.notifyItemChanged(it) }
        }
    }

    /**
     * Argument keys read in onCreate.
     */
    companion object {
        const val ARG_ROOM_ID = "ARG_ROOM_ID"
        const val ARG_GIFT_TYPE = "ARG_GIFT_TYPE"
        const val ARG_TAB_INDEX = "ARG_TAB_INDEX"
        const val EXTRA_SELECT_GIFT_ID = "selectGiftId"
        const val EXTRA_SELECT_LUCKY = "selectLuckyGift"
    }
}
