/*
 * Shows a room's rocket panel as a bottom sheet that opens at full height, with a rule page, a
 * content page, a pager of level images, a vertical level strip, and a reward list and a task list
 * under two tab labels. Data comes from a fragment-scoped RoomRocketViewModel, built from the
 * optional rocket_type argument and the room id held by the activity-scoped LantaRenViewModel.
 * Observers of its load status, rocket info and task list, and of the room's current time, hand
 * each value to dispatcher objects. Selecting a level changes the current rocket info in place and
 * posts it again, so its observers see the change.
 */
package com.talbetix.func.lantaren.rocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.func.lantaren.data.RocketLevel
import com.talbetix.func.lantaren.databinding.FragmentRoomRocketDialogBinding
import com.talbetix.func.lantaren.rocket.adapter.RocketLevelAdapter
import com.talbetix.func.lantaren.rocket.adapter.RocketImagePagerAdapter
import com.talbetix.func.lantaren.rocket.adapter.RocketRewardAdapter
import com.talbetix.func.lantaren.rocket.adapter.RocketTaskAdapter
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.LanguageHelper
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment

import androidx.lifecycle.Observer
import app.lantaren.rocket.DialogClickListener
import app.lantaren.rocket.FragmentActionHandler
import app.lantaren.rocket.MenuClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.DispatchCallback
import app.ui.click.DispatchingLambda
import app.util.LambdaDispatcher
import app.util.UiUtils
import com.talbetix.soulu.common.utils.dpToPx
import rocketlevel.RocketLevelSelectListener

import kotlin.math.max

@Route(path = "/LantaRen/FragmentRoomRocketDialogBinding")
class RoomRocketDialogFragment : BaseBottomSheetDialogFragment(), RocketLevelSelectListener {

    val binding: FragmentRoomRocketDialogBinding by lazy {
        FragmentRoomRocketDialogBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access; the factory reads roomViewModel at that moment, so a room with no
     * info yet gives a null id. rocket_type is passed only when the argument bundle holds that
     * key, otherwise null.
     */
    val viewModel: RoomRocketViewModel by viewModels({ this }) {
        RoomRocketViewModel.Factory(
            arguments?.takeIf { it.containsKey("rocket_type") }?.getInt("rocket_type"),
            roomViewModel.roomInfoLiveData.value?.roomSystemId
        )
    }
    val roomViewModel: LantaRenViewModel by activityViewModels()

    /**
     * The adapter is given this fragment, which implements RocketLevelSelectListener.
     */
    private val levelAdapter by lazy { RocketLevelAdapter(this) }

    lateinit var rocketSource: String

    /** levelUrl of each level the pager shows; another list reloads the pages. */
    var levelUrls: List<String?>? = null
    /**
     * Held as Lazy values and created when onViewCreated reads value; updateExecuteButton reads
     * the task adapter the same way.
     */
    val imageAdapterLazy = lazy { RocketImagePagerAdapter() }
    val rewardAdapterLazy = lazy { RocketRewardAdapter() }
    val rocketTaskAdapter = lazy {
        // A tapped task closes the sheet first, then dispatches its jumpUrl through the UI bus
        // service; a blank or null URL, or a null service, only closes the sheet.
        RocketTaskAdapter { task ->
            dismissAllowingStateLoss()
            task.jumpUrl?.takeIf { it.isNotBlank() }?.let { LanguageHelper.getUIBusService()?.dispatch(null, it) }
        }
    }
    /** Count-down text shown on the rocket view. */
    var countDownText: String? = null
    /** 1 for the lucky rocket, 0 for the regular one. */
    var rocketType = 0
    var currentTab = Tab.REWARD

    enum class Tab { REWARD, TASK }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lazy, so every call on this instance returns the same root view.
        return binding.root
    }

    /**
     * Reruns loadData; the observers registered in onViewCreated receive the new values.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the dialog to be a BottomSheetDialog, or it throws.
        val bottomSheetDialog = dialog as BottomSheetDialog
        registerLoadService(binding.rootLayout)

        // Height follows the screen size, but is never below 560
        val targetHeight = max(560.dpToPx(), (UiUtils.getScreenWidth(context) * 1.4933333f).toInt())
        val layoutParams = binding.root.layoutParams
        layoutParams.height = targetHeight
        binding.root.layoutParams = layoutParams

        // Peek height equals the sheet height and the state is set to expanded, so the sheet does
        // not stop at a partial peek.
        bottomSheetDialog.behavior.isFitToContents = true
        bottomSheetDialog.behavior.peekHeight = targetHeight
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The rule page and the content page replace each other; the back arrow reverses the swap.
        binding.iconFirst.setOnClickListener {
            binding.clContent.isVisible = false
            binding.clRule.isVisible = true
        }
        binding.iconThird.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener {
            binding.clRule.isVisible = false
            binding.clContent.isVisible = true
        }
        binding.levelRecycleView.run {
            // No item animator, so the copies submitted by updateIndicators replace rows without
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = levelAdapter
        }
        binding.pager.adapter = imageAdapterLazy.value
        binding.listFirst.adapter = rewardAdapterLazy.value
        binding.listSecond.adapter = rocketTaskAdapter.value
        binding.imageFirst.setOnClickListener(ClickDispatcher2(this, 26))
        binding.imageSecond.setOnClickListener(DialogClickListener(this, 0))
        binding.textFirst.setOnClickListener(MenuClickListener(this, 0))
        // Only the task label opens its tab directly; the other views hand this fragment and a
        // number to dispatcher classes.
        binding.textSecond.setOnClickListener { openTab(Tab.TASK) }
        binding.effectView.setOnClickListener(ClickDispatcher(this, 25))
        binding.iconSecond.setOnClickListener(app.splash.ClickDispatcher(this, 8))

        // Bound to the view lifecycle, so these observers stop when the view is destroyed, even
        // while the fragment remains.
        viewModel.loadStatus.observe(viewLifecycleOwner, Observer { DispatchCallback(this, 16).invoke(it) })

        viewModel.rocketInfo.observe(viewLifecycleOwner, Observer { DispatchingLambda(this, 23).invoke(it) })

        viewModel.taskList.observe(viewLifecycleOwner, Observer { LambdaDispatcher(this, 28).invoke(it) })

        roomViewModel.currentTimeLiveData.observe(viewLifecycleOwner, Observer { FragmentActionHandler(this, 0).invoke(it) })

        // Loading starts only after every observer is registered.
        viewModel.loadData()
    }

    override fun getTheme(): Int = R.style.rocket_dialog_style

    override fun onLevelSelected(level: RocketLevel?, position: Int?) {
        // A null position changes nothing. Otherwise selectedIndex and every level's isSelected
        // flag are set on the current object, which is then posted again, because changing the
        // object itself does not notify observers.
        position?.let {
            viewModel.rocketInfo.value?.selectedIndex = it
            viewModel.rocketInfo.value?.levelList?.forEachIndexed { index, it ->
                it.isSelected = index == position
            }
            viewModel.rocketInfo.postValue(viewModel.rocketInfo.value)
        }
    }

    /** A tab label tapped: that tab's list and label. */
    fun openTab(tab: Tab) {
        updateTab(tab)
        updateLabels()
    }

    /** An arrow tapped: the level [offset] steps from the selected one, if there is one. */
    fun selectPage(offset: Int) {
        val levelList = viewModel.rocketInfo.value?.levelList ?: return
        // A missing selectedIndex counts as 0. Example: index 0 with offset -1 gives -1, outside
        // the indices, so nothing happens.
        val target = (viewModel.rocketInfo.value?.selectedIndex ?: 0) + offset
        if (target in levelList.indices) onLevelSelected(levelList[target], target)
    }

    /** The task tab shows only while there are tasks. */
    fun updateExecuteButton() {
        val hasTasks = rocketTaskAdapter.value.itemCount > 0
        binding.textSecond.isVisible = hasTasks
        // If the task list empties while its tab is open, the panel falls back to the reward tab.
        if (!hasTasks && currentTab == Tab.TASK) openTab(Tab.REWARD)
    }

    /** Level strip: a copy of each level, so a changed selection is redrawn. */
    fun updateIndicators(selectedIndex: Int, levelList: List<RocketLevel>) {
        levelAdapter.submitList(levelList.map { it.copy() })
    }

    /** Shows the list of the given tab and marks its label. */
    fun updateTab(tab: Tab) {
        currentTab = tab
        binding.textFirst.isSelected = tab == Tab.REWARD
        binding.textSecond.isSelected = tab == Tab.TASK
        binding.listFirst.isVisible = tab == Tab.REWARD
        binding.listSecond.isVisible = tab == Tab.TASK
    }

    /** The left and right arrows show while there is a level on that side. */
    fun updateTip(levelCount: Int, selectedIndex: Int) {
        binding.imageFirst.isVisible = selectedIndex > 0
        // Example: with 3 levels and index 2 only the left arrow shows; with a single level
        // neither shows.
        binding.imageSecond.isVisible = selectedIndex < levelCount - 1
    }

    /** Tab labels in the colours of the rocket type, the current tab at full strength. */
    fun updateLabels() {
        val color = ResourceHelper.getColor(if (rocketType == 1) R.color.color_281475 else R.color.color_4D1205)
        binding.textFirst.text = getString(R.string.reward_tab)
        binding.textSecond.text = getString(R.string.rocket_task_tab)
        binding.textFirst.setTextColor(color)
        binding.textSecond.setTextColor(color)
        // Both labels share one colour, and only alpha marks the current tab, so this must run
        // after currentTab changes, as in openTab.
        binding.textFirst.alpha = if (currentTab == Tab.REWARD) 1f else 0.5f
        binding.textSecond.alpha = if (currentTab == Tab.TASK) 1f else 0.5f
    }

}
